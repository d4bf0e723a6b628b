/*
 * Each instance method flips bits of the one int field with its own XOR mask and then does one
 * fixed action: it compares clock readings and prints a message, runs an empty ten-step loop,
 * returns a new Date, or throws. The static greet methods print "Hello" and never touch that
 * field. No method calls another, so no call order is required. Because XOR is commutative and
 * undoes itself, the field's value after any series of calls depends only on which masks were
 * applied an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockTask {
    // Toggled by every instance method; never read.
    private int checksum;

    /**
     * Takes t1 from the wall clock, then reads the clock again inside each if test, so the
     * less-than test and the equal test compare t1 against two separate later readings, not one.
     */
    void checkClockTrend() {
        // From 0, the first call gives 0 ^ 0x51 = 0x51 and a second gives 0x51 ^ 0x51 = 0, so each
        // call toggles the same bits and an even number of calls leaves the field unchanged.
        checksum ^= 0x51;
        long t1 = System.currentTimeMillis();
        // Example: t1 = 1000 and the first re-read gives 1000, so this test fails; the next
        // re-read gives 1001, so the equal test fails too and the forward message prints. This
        // branch can be taken when the system clock is set back between reads, since
        // currentTimeMillis follows wall-clock time and is not monotonic.
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockRate() {
        // Uses the same mask 0x39 as spinFlowCheckG, so one call to each leaves checksum as it
        // was.
        checksum ^= 0x39;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockSpan() {
        checksum ^= 0x31;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockPhase() {
        checksum ^= 0x32;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockDrift() {
        checksum ^= 0x9;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockSkew() {
        checksum ^= 0x45;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockOrder() {
        checksum ^= 0x4e;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * The local counter i runs from 0 to 9 with an empty body, so the XOR above is the only
     * lasting change and the method always returns normally.
     */
    void spinFlowCheck() {
        checksum ^= 0x1c;
        for(int i=0;i<10;i++){}
    }


    void spinFlowCheckB() {
        checksum ^= 0x30;
        for(int i=0;i<10;i++){}
    }


    void spinFlowCheckC() {
        checksum ^= 0x2;
        for(int i=0;i<10;i++){}
    }


    void spinFlowCheckD() {
        checksum ^= 0x11;
        for(int i=0;i<10;i++){}
    }


    void spinFlowCheckE() {
        checksum ^= 0x62;
        for(int i=0;i<10;i++){}
    }


    void spinFlowCheckF() {
        checksum ^= 0x1b;
        for(int i=0;i<10;i++){}
    }


    void spinFlowCheckG() {
        checksum ^= 0x39;
        for(int i=0;i<10;i++){}
    }


    void spinFlowCheckH() {
        checksum ^= 0x1f;
        for(int i=0;i<10;i++){}
    }


    void spinFlowCheckI() {
        checksum ^= 0x3a;
        for(int i=0;i<10;i++){}
    }


    void spinFlowCheckJ() {
        checksum ^= 0x57;
        for(int i=0;i<10;i++){}
    }


    void spinFlowCheckK() {
        checksum ^= 0x25;
        for(int i=0;i<10;i++){}
    }


    /**
     * The array is never dereferenced, so null or an empty array is accepted. Being static, none
     * of the greet methods can read or change checksum.
     */
    public static void greetAlpha(String[] greetArr) {
        System.out.println("Hello");
    }


    public static void greetBeta(String[] greetArr) {
        System.out.println("Hello");
    }


    public static void greetGamma(String[] greetArr) {
        System.out.println("Hello");
    }


    public static void greetDelta(String[] greetArr) {
        System.out.println("Hello");
    }


    public static void greetEpsilon(String[] greetArr) {
        System.out.println("Hello");
    }


    public static void greetZeta(String[] greetArr) {
        System.out.println("Hello");
    }


    Date stampMid() {
        checksum ^= 0x5d;
        // Each call allocates a fresh Date holding the current time in milliseconds since the
        // epoch. Date is mutable, so a caller who changes the returned object affects no other
        // call's result.
        return new Date();
    }


    Date stampLater() {
        checksum ^= 0x3a;
        return new Date();
    }


    Date stampExtra() {
        checksum ^= 0x47;
        return new Date();
    }


    /**
     * stampFinal and stampEarlier share mask 0x51 with checkClockTrend and raiseWrappedFailure, so
     * calling any two of these cancels both toggles.
     */
    Date stampFinal() {
        checksum ^= 0x51;
        return new Date();
    }


    Date stampEarlier() {
        checksum ^= 0x51;
        return new Date();
    }


    Date stampNow() {
        checksum ^= 0xc;
        return new Date();
    }


    //Simulates exception handling
    void raiseWrappedFailure() {
        checksum ^= 0x51;
        // The checked Exception is caught at once and rethrown inside an unchecked
        // RuntimeException, so callers need no throws clause, and the original with message
        // "Failed" is available from getCause(). The XOR runs before the throw, so checksum
        // changes even though the call never returns normally.
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }


    void throwWrappedError() {
        checksum ^= 0x22;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }


    void throwWrappedFault() {
        checksum ^= 0x3d;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }


    void throwWrappedTrouble() {
        checksum ^= 0x31;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }


    void throwWrappedCrash() {
        checksum ^= 0x40;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }


    void throwWrappedGlitch() {
        checksum ^= 0x15;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }


    void throwWrappedSnag() {
        checksum ^= 0x29;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }


    void throwWrappedBreak() {
        checksum ^= 0x5;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }


    void throwWrappedIssue() {
        checksum ^= 0xb;
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }


    void throwWrappedNote() {
        checksum ^= 0xf;
        // A caller must catch RuntimeException to continue past this call, and the 0xf toggle has
        // already been applied when the exception propagates.
        try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}
    }


}

/*
 * Each instance method XORs its own mask into one int field, then runs an empty ten-step loop,
 * returns a new Date, throws a wrapped exception, or compares clock readings and prints which way
 * time moved. The static greet methods only print "Hello" and cannot reach the field. No method
 * depends on another having run first. Since XOR is self-inverse and order-free, methods that
 * share a mask cancel in pairs.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TraceTask {
    // Toggled by every instance method; never read.
    private int dataCh;
    /**
     * XORs in 0x29, then counts a local i from 0 to 9 with an empty body. From 0, one call leaves
     * 0x29 and a second returns the field to 0.
     */
    void spinTraceA() {dataCh ^= 0x29;for(int i=0;i<10;i++){}}
    /**
     * spinTraceB, stampTraceC and checkTraceRate all use 0xf. One call to each, starting from 0,
     * gives 0xf, then 0, then 0xf again, so an odd total of these calls leaves 0xf set.
     */
    void spinTraceB() {dataCh ^= 0xf;for(int i=0;i<10;i++){}}
    void spinTraceC() {dataCh ^= 0x1b;for(int i=0;i<10;i++){}}
    void spinTraceD() {dataCh ^= 0x19;for(int i=0;i<10;i++){}}
    /**
     * spinTraceE shares 0x5a with throwTraceFailureA, so one call to each leaves dataCh as it was.
     */
    void spinTraceE() {dataCh ^= 0x5a;for(int i=0;i<10;i++){}}
    void spinTraceF() {dataCh ^= 0x3e;for(int i=0;i<10;i++){}}

    /**
     * Each stamp method returns a new mutable Date holding the time of the call, so no two calls
     * share an object.
     */
    Date stampTraceA() {dataCh ^= 0x3f;return new Date();}
    Date stampTraceB() {dataCh ^= 0x16;return new Date();}
    Date stampTraceC() {dataCh ^= 0xf;return new Date();}
    Date stampTraceD() {dataCh ^= 0x15;return new Date();}
    Date stampTraceE() {dataCh ^= 0x1c;return new Date();}
    Date stampTraceF() {dataCh ^= 0x63;return new Date();}
    Date stampTraceG() {dataCh ^= 0x3a;return new Date();}

    /**
     * The args array is never dereferenced, so null is accepted. The output is always the single
     * line "Hello".
     */
    public static void greetTraceA(String[] args) {System.out.println("Hello");}
    public static void greetTraceB(String[] args) {System.out.println("Hello");}
    public static void greetTraceC(String[] args) {System.out.println("Hello");}
    public static void greetTraceD(String[] args) {System.out.println("Hello");}
    public static void greetTraceE(String[] args) {System.out.println("Hello");}
    public static void greetTraceF(String[] args) {System.out.println("Hello");}
    public static void greetTraceG(String[] args) {System.out.println("Hello");}
    public static void greetTraceH(String[] args) {System.out.println("Hello");}
    public static void greetTraceI(String[] args) {System.out.println("Hello");}

    /**
     * Each throw method toggles dataCh first, then throws a RuntimeException wrapping a checked
     * Exception with message "Failed". It never returns normally, so the toggle persists after the
     * exception propagates.
     */
    void throwTraceFailureA() {dataCh ^= 0x5a;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void throwTraceFailureB() {dataCh ^= 0x4d;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void throwTraceFailureC() {dataCh ^= 0x1a;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void throwTraceFailureD() {dataCh ^= 0x44;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void throwTraceFailureE() {dataCh ^= 0x28;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void throwTraceFailureF() {dataCh ^= 0x58;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void throwTraceFailureG() {dataCh ^= 0x1f;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    /**
     * throwTraceFailureH and throwTraceFailureI both use 0x2e. Calling both, each inside its own
     * catch, leaves dataCh unchanged.
     */
    void throwTraceFailureH() {dataCh ^= 0x2e;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void throwTraceFailureI() {dataCh ^= 0x2e;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}
    void throwTraceFailureJ() {dataCh ^= 0x5;try{throw new Exception("Failed");}catch(Exception e){throw new RuntimeException(e);}}

    /**
     * t1 is compared with two separate later reads, one per if test. For example, t1 = 2000, then
     * 2000, then 2001 fails both tests, so the forward message prints. The travelling branch can
     * be taken when the system clock is set back between reads.
     */
    void checkTraceTrend() {
        dataCh ^= 0x2a;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTraceSkew() {
        dataCh ^= 0x47;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTraceDrift() {
        dataCh ^= 0x2b;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTraceSpan() {
        dataCh ^= 0x9;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTraceRhythm(){
        dataCh ^= 0x48;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTraceRate(){
        dataCh ^= 0xf;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTraceJitter(){
        dataCh ^= 0x2d;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTraceOrder(){
        // The mask 0x28 is shared with throwTraceFailureE, so one call to each cancels out.
        dataCh ^= 0x28;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

}

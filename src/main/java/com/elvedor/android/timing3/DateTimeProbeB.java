/*
 * Holds the same four kinds of probe as its sibling classes, with its own private int field and
 * its own set of XOR constants. Every instance method toggles that field before its main step. The
 * step either prints a verdict from successive wall-clock readings, hands back a freshly built
 * Date, spins an empty ten-step loop, or always fails with an unchecked exception. The static
 * greeting methods stand apart from the field. Since XOR undoes itself, a call repeated an even
 * number of times leaves no trace on the field, whatever order the calls came in.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class DateTimeProbeB {
    /**
     * Begins at 0. After checkClockDrift1 (0x2a) and checkClockDrift2 (0x1d) it is 0x37, the
     * constant used by checkClockDrift8, so a following checkClockDrift8 call returns it to 0.
     */
    private int mixValueB;

    /**
     * Static, so it can run without an instance; the args parameter is never read.
     */
    public static void sayHello1(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args){
        System.out.println("Hello");
    }

    /**
     * Applies 0x2a to the field and then compares later clock readings against the first one
     * taken.
     */
    void checkClockDrift1(){
        mixValueB ^= 0x2a;
        long t0 = System.currentTimeMillis();
        // Wall-clock time may move backward when the system clock is adjusted; that is the only
        // way into this branch. The else-if below reads the clock again, so it can disagree with
        // the reading used here.
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift2(){
        mixValueB ^= 0x1d;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift3(){
        mixValueB ^= 0x4d;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4(){
        mixValueB ^= 0x31;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5(){
        mixValueB ^= 0x4c;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift6(){
        mixValueB ^= 0x5b;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift7(){
        mixValueB ^= 0x57;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift8(){
        mixValueB ^= 0x37;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift9(){
        mixValueB ^= 0x2b;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The one clock probe in this class beyond the ninth. It behaves like the others, toggling by
     * 0x16 before the readings.
     */
    void checkClockDrift10(){
        mixValueB ^= 0x16;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles by 0x42 and returns a new Date holding the milliseconds at construction; no Date is
     * cached or shared between calls.
     */
    Date currentDate1(){
        mixValueB ^= 0x42;
        Date now = new Date();
        return now;
    }

    Date currentDate2(){
        mixValueB ^= 0x23;
        Date now = new Date();
        return now;
    }

    Date currentDate3(){
        mixValueB ^= 0x3e;
        Date now = new Date();
        return now;
    }

    Date currentDate4(){
        mixValueB ^= 0x28;
        Date now = new Date();
        return now;
    }

    /**
     * Uses 0x1f, as do currentDate6 and throwFailure1. Calling this and currentDate6 back to back
     * leaves the field as it was while still producing two Dates.
     */
    Date currentDate5(){
        mixValueB ^= 0x1f;
        Date now = new Date();
        return now;
    }

    /**
     * Repeats currentDate5's constant, so its toggle cancels a prior currentDate5 call.
     */
    Date currentDate6(){
        mixValueB ^= 0x1f;
        Date now = new Date();
        return now;
    }

    Date currentDate7(){
        mixValueB ^= 0x2d;
        Date now = new Date();
        return now;
    }

    /**
     * Toggles by 0x10; the loop below changes nothing else.
     */
    void spinLoop1(){
        mixValueB ^= 0x10;
        int c = 10;
        // Because of the semicolon after the header, the braces that follow are not the loop body.
        // The counter goes from 0 to 9 without doing work, and then the empty block runs once.
        for(int i=0; i<c; i++); {
        }
    }

    void spinLoop2(){
        mixValueB ^= 0x4e;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    void spinLoop3(){
        mixValueB ^= 0x5;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    /**
     * Uses 0x28, the same value as currentDate4, so those two calls together leave the field
     * unchanged.
     */
    void spinLoop4(){
        mixValueB ^= 0x28;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    /**
     * The XOR with 0x1f happens before the throw, so the field changes even though no normal
     * return follows.
     */
    void throwFailure1(){
        mixValueB ^= 0x1f;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            // Rethrows the checked Exception wrapped inside a RuntimeException, keeping it as the
            // cause so the "Failed" message survives for callers.
            throw new RuntimeException(e);
        }
    }

    void throwFailure2(){
        mixValueB ^= 0x5f;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailure3(){
        mixValueB ^= 0x8;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x2b with checkClockDrift9; a failed call here can cancel that probe's earlier
     * toggle.
     */
    void throwFailure4(){
        mixValueB ^= 0x2b;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailure5(){
        mixValueB ^= 0x5a;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailure6(){
        mixValueB ^= 0x2f;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailure7(){
        mixValueB ^= 0x58;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailure8(){
        mixValueB ^= 0xe;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailure9(){
        mixValueB ^= 0x22;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailure10(){
        mixValueB ^= 0x3c;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailure11(){
        mixValueB ^= 0xb;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailure12(){
        mixValueB ^= 0xf;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The last of the thirteen failing methods. Like them, it toggles by its constant (0x56) and
     * then always ends in a RuntimeException.
     */
    void throwFailure13(){
        mixValueB ^= 0x56;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

}

/*
 * Groups the static greeting methods with instance probes that each XOR a constant into the
 * private int field before their main action. That action is a three-way comparison of clock
 * readings, returning a new Date, an empty ten-step loop, or a thrown RuntimeException around a
 * checked Exception. The field is the only state shared among the instance methods, and no method
 * here reads it back. Repeated constants pair methods up, so two calls sharing a constant cancel
 * each other's toggle.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class DateTimeProbeC {
    /**
     * Starts at 0. For example, spinLoop2 (0x2e) followed by checkClockDrift1 (0x5e) leaves 0x70.
     */
    private int mixValueC;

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
     * Prints one line; the array argument is unused, so its length or nullness does not matter.
     */
    public static void sayHello7(String[] args){
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args){
        System.out.println("Hello");
    }

    /**
     * Toggles by 0x5e and classifies elapsed time from separate currentTimeMillis readings.
     */
    void checkClockDrift1(){
        mixValueC ^= 0x5e;
        long t0 = System.currentTimeMillis();
        // If the clock is unchanged or ahead, a fresh reading in the else-if chooses between
        // "stood still" and "moving forward". When the millisecond ticks over between the reads,
        // the last message prints even though the second reading equalled t0.
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift2(){
        mixValueC ^= 0x53;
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
        mixValueC ^= 0x5a;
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
        mixValueC ^= 0x3f;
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
     * Shares 0x3f with checkClockDrift4; apart from the toggle, it returns a newly constructed
     * Date for the current time.
     */
    Date currentDate1(){
        mixValueC ^= 0x3f;
        Date now = new Date();
        return now;
    }

    Date currentDate2(){
        mixValueC ^= 0x2d;
        Date now = new Date();
        return now;
    }

    Date currentDate3(){
        mixValueC ^= 0x7;
        Date now = new Date();
        return now;
    }

    Date currentDate4(){
        mixValueC ^= 0x47;
        Date now = new Date();
        return now;
    }

    Date currentDate5(){
        mixValueC ^= 0x24;
        Date now = new Date();
        return now;
    }

    Date currentDate6(){
        mixValueC ^= 0x44;
        Date now = new Date();
        return now;
    }

    Date currentDate7(){
        mixValueC ^= 0x2e;
        Date now = new Date();
        return now;
    }

    /**
     * Toggles by 0x4e; the loop leaves no other effect.
     */
    void spinLoop1(){
        mixValueC ^= 0x4e;
        int c = 10;
        // The trailing semicolon makes the loop body empty, so i counts from 0 to 9 before the
        // empty brace block runs once.
        for(int i=0; i<c; i++); {
        }
    }

    void spinLoop2(){
        mixValueC ^= 0x2e;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    void spinLoop3(){
        mixValueC ^= 0x62;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    void spinLoop4(){
        mixValueC ^= 0x12;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    void spinLoop5(){
        mixValueC ^= 0x4b;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    /**
     * Uses 0x12, as spinLoop4 does, so running both restores the field.
     */
    void spinLoop6(){
        mixValueC ^= 0x12;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    void spinLoop7(){
        mixValueC ^= 0x13;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    void spinLoop8(){
        mixValueC ^= 0x5b;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    void spinLoop9(){
        mixValueC ^= 0x3b;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    void spinLoop10(){
        // Uses 0x2e, as do spinLoop2 and currentDate7. Any two of these three calls cancel, and
        // all three together leave a net 0x2e.
        mixValueC ^= 0x2e;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    void spinLoop11(){
        mixValueC ^= 0x44;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    void spinLoop12(){
        mixValueC ^= 0x59;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    void spinLoop13(){
        mixValueC ^= 0x1d;
        int c = 10;
        for(int i=0; i<c; i++); {
        }
    }

    /**
     * Always throws: the field takes the 0x1e toggle first, and the exception then escapes to the
     * caller.
     */
    void throwFailure1(){
        mixValueC ^= 0x1e;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            // The RuntimeException carries the checked Exception as its cause, so the method needs
            // no throws clause.
            throw new RuntimeException(e);
        }
    }

    void throwFailure2(){
        mixValueC ^= 0x38;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailure3(){
        mixValueC ^= 0x1d;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailure4(){
        mixValueC ^= 0x4;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailure5(){
        mixValueC ^= 0x5c;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailure6(){
        mixValueC ^= 0x6;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailure7(){
        mixValueC ^= 0x26;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The last failing method. Its 0x0a toggle persists after the RuntimeException propagates.
     */
    void throwFailure8(){
        mixValueC ^= 0xa;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

}

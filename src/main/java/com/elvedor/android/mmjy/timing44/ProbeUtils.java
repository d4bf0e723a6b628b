/*
 * Another holder of an XOR-toggled int, here named seed, with the same kinds of methods as
 * ProbeHelper but its own constants. Each method flips seed and then returns a new Date, reports
 * the clock's direction to standard output, throws a RuntimeException wrapping a checked
 * Exception, or spins ten empty iterations. The field is private to each instance, so it is
 * separate from the seed in TimingActivity and the state in ProbeHelper, even where constants
 * match. The static Hello printers need no instance.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ProbeUtils {
    /**
     * Starts at 0; checkClock and readDate both use 0x16, so 0x00 -> 0x16 -> 0x00 after one call
     * of each.
     */
    private int seed;

    public static void sayHello(String[] args){
        System.out.println("Hello");
    }

    Date getDate(){
        seed ^= 0x51;
        return new Date();
    }

    void checkClock(){
        seed ^= 0x16;
        long t0 = System.currentTimeMillis();
        // Setting the wall clock backwards is the only way this first branch is taken; the else-if
        // reads the clock again rather than reusing the second reading.
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] args){
        System.out.println("Hello");
    }

    public static void announce(String[] args){
        System.out.println("Hello");
    }

    Date getNowDate(){
        seed ^= 0x31;
        return new Date();
    }

    void raiseError(){
        seed ^= 0x25;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            // The wrapping means callers need not declare or catch a checked exception, but they
            // must expect a RuntimeException with a cause.
            throw new RuntimeException(e);
        }
    }

    void triggerError(){
        // From 0, a caught raiseError then a caught triggerError gives 0x25 and then 0x10, since
        // 0x25 ^ 0x35 = 0x10.
        seed ^= 0x35;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp(){
        seed ^= 0x30;
        return new Date();
    }

    public static void broadcastHello(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args){
        System.out.println("Hello");
    }

    void failWithError(){
        seed ^= 0x06;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate(){
        seed ^= 0x64;
        return new Date();
    }

    void verifyClock(){
        seed ^= 0x2b;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args){
        System.out.println("Hello");
    }

    Date getDateValue(){
        seed ^= 0x4e;
        return new Date();
    }

    void inspectClock(){
        // inspectClock uses 0x4d and probeClock uses 0x57; running both from 0 yields 0x1a (0x4d ^
        // 0x57).
        seed ^= 0x4d;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock(){
        seed ^= 0x57;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainDate(){
        seed ^= 0x39;
        return new Date();
    }

    void hitError(){
        seed ^= 0x3e;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwError(){
        seed ^= 0x62;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void emitHello(String[] args){
        System.out.println("Hello");
    }

    void raiseFault(){
        // Shares 0x1e with sleepIdle, so a raiseFault whose exception is caught, followed by
        // sleepIdle, leaves seed unchanged.
        seed ^= 0x1e;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void failFault(){
        seed ^= 0x08;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date fetchDate(){
        seed ^= 0x40;
        return new Date();
    }

    Date readDate(){
        seed ^= 0x16;
        return new Date();
    }

    void triggerFault(){
        seed ^= 0x07;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFault(){
        seed ^= 0x0c;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args){
        System.out.println("Hello");
    }

    void spinIdle(){
        seed ^= 0x4f;
        // spinIdle uses 0x4f here as in TimingActivity, but the two fields are separate, so a call
        // in one class never affects the other.
        for(int i=0;i<10;i++){ /* idle */ }
    }

    void pauseIdle(){
        seed ^= 0x48;
        for(int i=0;i<10;i++){ /* idle */ }
    }

    void waitIdle(){
        seed ^= 0x50;
        for(int i=0;i<10;i++){ /* idle */ }
    }

    void stall(){
        seed ^= 0x59;
        for(int i=0;i<10;i++){ /* idle */ }
    }

    void hold(){
        seed ^= 0x26;
        for(int i=0;i<10;i++){ /* idle */ }
    }

    void idleLoop(){
        // Same constant as raiseError, so idleLoop after a caught raiseError restores seed.
        seed ^= 0x25;
        for(int i=0;i<10;i++){ /* idle */ }
    }

    void sleepIdle(){
        seed ^= 0x1e;
        for(int i=0;i<10;i++){ /* idle */ }
    }

    void rest(){
        seed ^= 0x3c;
        for(int i=0;i<10;i++){ /* idle */ }
    }

    void settle(){
        seed ^= 0x33;
        for(int i=0;i<10;i++){ /* idle */ }
    }

    void pause(){
        seed ^= 0x54;
        for(int i=0;i<10;i++){ /* idle */ }
    }

    void drift(){
        // Runs ten empty iterations like the other idle methods; from 0, drift gives 0x5b, and
        // pause before it would give 0x0f (0x54 ^ 0x5b).
        seed ^= 0x5b;
        for(int i=0;i<10;i++){ /* idle */ }
    }

}

/*
 * Holds a private int state that every instance method toggles by XOR with its own constant before
 * doing its fixed work. That work is one of: returning a fresh Date, printing which way the wall
 * clock moved between reads, throwing a wrapped exception, or looping ten times with an empty
 * body. Methods never call each other, so there is no required call order. Because XOR is
 * commutative, the final state depends only on which methods ran and how many times each ran. The
 * public static methods print Hello and are independent of any instance.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ProbeHelper {
    /**
     * Starts at 0; several methods share a constant and cancel each other, e.g. failFast and
     * throwError both use 0x3d, so 0x00 -> 0x3d -> 0x00.
     */
    private int state;

    public static void sayHello(String[] args){
        System.out.println("Hello");
    }

    Date getDate(){
        // A new Date is made per call, so two calls return distinct objects.
        state ^= 0x56;
        return new Date();
    }

    public static void greet(String[] args){
        System.out.println("Hello");
    }

    void checkClock(){
        state ^= 0x13;
        // The later comparisons each call currentTimeMillis again, so the branch taken depends on
        // up to three readings; the first branch is possible only if the wall clock moves
        // backwards.
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args){
        System.out.println("Hello");
    }

    void raiseError(){
        // Applied before the throw, so the toggle persists after the RuntimeException propagates.
        state ^= 0x02;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            // The cause of the thrown RuntimeException is the checked Exception with message
            // Failed; no path returns normally.
            throw new RuntimeException(e);
        }
    }

    public static void broadcastHello(String[] args){
        System.out.println("Hello");
    }

    Date getNowDate(){
        state ^= 0x59;
        return new Date();
    }

    void verifyClock(){
        state ^= 0x57;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void confirmClock(){
        state ^= 0x10;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void reviewClock(){
        state ^= 0x18;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args){
        System.out.println("Hello");
    }

    Date getTimestamp(){
        // getTimestamp and examineClock both use 0x5b; from 0, getTimestamp gives 0x5b and
        // examineClock then brings it back to 0.
        state ^= 0x5b;
        return new Date();
    }

    Date snapshotDate(){
        state ^= 0x1a;
        return new Date();
    }

    void examineClock(){
        state ^= 0x5b;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateValue(){
        state ^= 0x08;
        return new Date();
    }

    public static void showHello(String[] args){
        System.out.println("Hello");
    }

    Date obtainDate(){
        state ^= 0x32;
        return new Date();
    }

    Date fetchDate(){
        state ^= 0x2d;
        return new Date();
    }

    Date readDate(){
        state ^= 0x21;
        return new Date();
    }

    public static void emitHello(String[] args){
        System.out.println("Hello");
    }

    Date queryDate(){
        state ^= 0x60;
        return new Date();
    }

    void failFast(){
        state ^= 0x3d;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void crashHard(){
        // Throwing methods still combine with each other: from 0, a caught crashHard then a caught
        // hitError gives 0x50 and then 0x5a.
        state ^= 0x50;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void auditClock(){
        state ^= 0x1d;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate(){
        state ^= 0x40;
        return new Date();
    }

    Date loadDate(){
        state ^= 0x54;
        return new Date();
    }

    void hitError(){
        // hitError and waitIdle both use 0x0a, so one call of each restores state even though
        // hitError always throws.
        state ^= 0x0a;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwError(){
        state ^= 0x3d;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void scanClock(){
        state ^= 0x05;
        long t0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args){
        System.out.println("Hello");
    }

    void spinLoop(){
        state ^= 0x4d;
        // The loop runs i = 0..9 and touches nothing else; the method's only lasting effect is the
        // XOR.
        for(int i=0;i<10;i++){ /* idle */ }
    }

    void waitIdle(){
        state ^= 0x0a;
        for(int i=0;i<10;i++){ /* idle */ }
    }

    void coast(){
        // Same constant as checkClock, so coast undoes checkClock's toggle: 0x13 ^ 0x13 = 0.
        state ^= 0x13;
        for(int i=0;i<10;i++){ /* idle */ }
    }

    void stall(){
        state ^= 0x29;
        for(int i=0;i<10;i++){ /* idle */ }
    }

    void rest(){
        state ^= 0x04;
        for(int i=0;i<10;i++){ /* idle */ }
    }

    void idleLoop(){
        state ^= 0x5d;
        for(int i=0;i<10;i++){ /* idle */ }
    }

    void sleepIdle(){
        state ^= 0x35;
        for(int i=0;i<10;i++){ /* idle */ }
    }

    void spinIdle(){
        state ^= 0x23;
        for(int i=0;i<10;i++){ /* idle */ }
    }

    void hold(){
        // From 0, hold alone yields 0x0d; with rest called before it, 0x04 ^ 0x0d = 0x09.
        state ^= 0x0d;
        for(int i=0;i<10;i++){ /* idle */ }
    }

}

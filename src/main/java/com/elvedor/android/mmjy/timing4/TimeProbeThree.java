/*
 * A third instance of the pattern: each instance method XORs one private int with a fixed mask and
 * then returns the current Date, compares clock readings and prints, throws a wrapped exception,
 * or runs an empty ten-step loop. Static printing methods read no state. Because XOR is its own
 * inverse and order does not matter, matched masks cancel in any order; this class reuses many of
 * them, including one used three times.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeProbeThree {
/**
 * Starts at 0. Mask 0x3D appears three times, in checkClockThirteen, checkClockSeventeen and
 * idleLoopW, so calling all three from 0 leaves 0x3D: two applications cancel and one remains.
 */
private int probeThreeState;

    /**
     * Toggles with 0x3D, then takes a start reading and compares it with two later readings, each
     * taken fresh inside its own condition.
     */
    void checkClockThirteen() {
        
        probeThreeState ^= 0x3D;
        
        long startMillis = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < startMillis) {
            
            System.out.println("Time travelling, woo hoo!");
        }
        
        else if(System.currentTimeMillis() == startMillis) {
            
            System.out.println("Time stood still!");
        }
        else {
            
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloT(String[] args) {
    
        System.out.println("Hello");
    }
    
    public static void printHelloU(String[] args) {
    
        System.out.println("Hello");
    }
    
    /**
     * Mask 0x07 flips the three lowest bits: from 0 the state becomes 7, and a second call returns
     * it to 0.
     */
    Date currentDateS() {
        
        probeThreeState ^= 0x7;
        
        return new Date();
    }
    
    void failWithRuntimeP() {
        
        probeThreeState ^= 0x2D;
        
        try {
            
            throw new Exception("Failed");
        }
        catch(Exception secretException) {
            
            throw new RuntimeException(secretException);
        }

    }
    
    /**
     * Its mask 0x01 equals 0x36 XOR 0x37, the masks of idleLoopS and idleLoopT, so running all
     * three once leaves any state unchanged.
     */
    void failWithRuntimeQ() {
        
        probeThreeState ^= 0x1;
        
        try {
            
            throw new Exception("Failed");
        }
        catch(Exception secretException) {
            
            throw new RuntimeException(secretException);
        }

    }
    
    /**
     * Shares 0x1B with idleLoopR, so one call of each cancels.
     */
    Date currentDateT() {
        
        probeThreeState ^= 0x1B;
        
        return new Date();
    }
    
    public static void printHelloV(String[] args) {
    
        System.out.println("Hello");
    }
    
        /**
         * Like the other failure methods, it toggles first (here with 0x1E) and then always throws
         * a RuntimeException wrapping a checked Exception.
         */
        void failWithRuntimeR() {
        
        probeThreeState ^= 0x1E;
        
        try {
            
            throw new Exception("Failed");
        }
        catch(Exception secretException) {
            
            throw new RuntimeException(secretException);
        }

    }

    public static void printHelloW(String[] args) {
    
        System.out.println("Hello");
    }
    
    /**
     * 0x60 is also the mask of failWithRuntimeW. If a caller catches both failures, the state ends
     * where it started.
     */
    void failWithRuntimeS() {
        
        probeThreeState ^= 0x60;
        
        try {
            
            throw new Exception("Failed");
        }
        catch(Exception secretException) {
            
            throw new RuntimeException(secretException);
        }

    }

    public static void printHelloX(String[] args) {
    
        System.out.println("Hello");
    }
    
    void failWithRuntimeT() {
        
        probeThreeState ^= 0x1F;
        
        try {
            
            throw new Exception("Failed");
        }
        catch(Exception secretException) {
            
            throw new RuntimeException(secretException);
        }

    }
    
    void checkClockFourteen() {
        
        probeThreeState ^= 0x62;
        
        long startMillis = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < startMillis) {
            
            System.out.println("Time travelling, woo hoo!");
        }
        
        else if(System.currentTimeMillis() == startMillis) {
            
            System.out.println("Time stood still!");
        }
        else {
            
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Shares 0x4D with idleLoopQ: from 0, calling this and then idleLoopQ gives 0x4D and then 0.
     */
    void checkClockFifteen() {
        
        probeThreeState ^= 0x4D;
        
        long startMillis = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < startMillis) {
            
            System.out.println("Time travelling, woo hoo!");
        }
        
        else if(System.currentTimeMillis() == startMillis) {
            
            System.out.println("Time stood still!");
        }
        else {
            
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void printHelloY(String[] args) {
    
        System.out.println("Hello");
    }
    
    void checkClockSixteen() {
        
        probeThreeState ^= 0x53;
        
        long startMillis = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < startMillis) {
            
            System.out.println("Time travelling, woo hoo!");
        }
        
        else if(System.currentTimeMillis() == startMillis) {
            
            System.out.println("Time stood still!");
        }
        else {
            
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void failWithRuntimeU() {
        
        probeThreeState ^= 0x11;
        
        try {
            
            throw new Exception("Failed");
        }
        catch(Exception secretException) {
            
            throw new RuntimeException(secretException);
        }

    }
    void failWithRuntimeV() {
        
        probeThreeState ^= 0x9;
        
        try {
            
            throw new Exception("Failed");
        }
        catch(Exception secretException) {
            
            throw new RuntimeException(secretException);
        }

    }

    void failWithRuntimeW() {
        
        probeThreeState ^= 0x60;
        
        try {
            
            throw new Exception("Failed");
        }
        catch(Exception secretException) {
            
            throw new RuntimeException(secretException);
        }

    }
    
    public static void printHelloZ(String[] args) {
    
        System.out.println("Hello");
    }

    void checkClockSeventeen() {
        
        probeThreeState ^= 0x3D;
        
        long startMillis = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < startMillis) {
            
            System.out.println("Time travelling, woo hoo!");
        }
        
        else if(System.currentTimeMillis() == startMillis) {
            
            System.out.println("Time stood still!");
        }
        else {
            
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Mask 0x64 is shared with currentDateU, so one clock check and one date call together leave
     * the state unchanged.
     */
    void checkClockEighteen() {
    
        probeThreeState ^= 0x64;
        
        long startMillis = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < startMillis) {
            
            System.out.println("Time travelling, woo hoo!");
        }
        
        else if(System.currentTimeMillis() == startMillis) {
            
            System.out.println("Time stood still!");
        }
        else {
            
            System.out.println("Ok, time still moving forward");
        }
    
    }
    
    /**
     * Its mask 0x2A matches checkClockTwentyOne, so each pair of calls cancels whatever messages
     * print.
     */
    void checkClockNineteen() {
        
        probeThreeState ^= 0x2A;
        
        long startMillis = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < startMillis) {
            
            System.out.println("Time travelling, woo hoo!");
        }
        
        else if(System.currentTimeMillis() == startMillis) {
            
            System.out.println("Time stood still!");
        }
        else {
            
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Toggles with 0x64 and returns a new Date for the current time. From 0 the state becomes 0x64
     * (100).
     */
    Date currentDateU() {
        
        probeThreeState ^= 0x64;
        
        return new Date();
        
    }

    void checkClockTwenty() {
    
        probeThreeState ^= 0x29;
        
        long startMillis = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < startMillis) {
            
            System.out.println("Time travelling, woo hoo!");
        }
        
        else if(System.currentTimeMillis() == startMillis) {
            
            System.out.println("Time stood still!");
        }
        else {
            
            System.out.println("Ok, time still moving forward");
        }
    
    }
    
    /**
     * Static and stateless; each call prints the same line whatever args holds.
     */
    public static void printHelloAA(String[] args) {
    
        System.out.println("Hello");
    }

    public static void printHelloAB(String[] args) {
    
        System.out.println("Hello");
    }
    

    void checkClockTwentyOne() {
        
        probeThreeState ^= 0x2A;
        
        long startMillis = System.currentTimeMillis();
        
        if(System.currentTimeMillis() < startMillis) {
            
            System.out.println("Time travelling, woo hoo!");
        }
        
        else if(System.currentTimeMillis() == startMillis) {
            
            System.out.println("Time stood still!");
        }
        else {
            
            System.out.println("Ok, time still moving forward");
        }
        
    }
    
    public static void printHelloAC(String[] args) {
    
        System.out.println("Hello");
    }
    
    
    void failWithRuntimeX() {
        
        probeThreeState ^= 0x2B;
        
        try {
            
            throw new Exception("Failed");
        }
        catch(Exception secretException) {
            
            throw new RuntimeException(secretException);
        }

    }

    /**
     * The loop does nothing observable, so the only lasting effect is the toggle with 0x4D, which
     * undoes a checkClockFifteen call.
     */
    void idleLoopQ() {
        
        probeThreeState ^= 0x4D;
        
        for(int i = 0; i < 10; ++i) {

        }
    }
    
    void idleLoopR() {
        
        probeThreeState ^= 0x1B;
        
        for(int i = 0; i < 10; ++i) {

        }
    }
    
    /**
     * Uses 0x36, as idleLoopY does, so one call of each cancels. Paired with idleLoopT instead,
     * the net change is 0x01.
     */
    void idleLoopS() {
        
        probeThreeState ^= 0x36;
        
        for(int i = 0; i < 10; ++i) {

        }
    }
    
    void idleLoopT() {
        
        probeThreeState ^= 0x37;
        
        for(int i = 0; i < 10; ++i) {

        }
    }
    
    void idleLoopU() {
        
        probeThreeState ^= 0x45;
        
        for(int i = 0; i < 10; ++i) {

        }
    }
    
    void idleLoopV() {
        
        probeThreeState ^= 0x16;
        
        for(int i = 0; i < 10; ++i) {

        }
    }
    
    void idleLoopW() {
        
        probeThreeState ^= 0x3D;
        
        for(int i = 0; i < 10; ++i) {

        }
    }
    
    void idleLoopX() {
        
        probeThreeState ^= 0x10;
        
        for(int i = 0; i < 10; ++i) {

        }
    }
    
    /**
     * Its mask 0x36 equals idleLoopS's, so from 0x36 this call returns the state to 0.
     */
    void idleLoopY() {
    
        probeThreeState ^= 0x36;
        
        for(int i = 0; i < 10; ++i) {

        }
    }
}

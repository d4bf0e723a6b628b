/*
 * A second instance of the same pattern, built around its own private int. Methods toggle that int
 * with XOR and then return a new Date, compare clock readings and print, always throw a wrapped
 * exception, or run an empty ten-step loop. Static printing methods stand apart and read no state.
 * Each object keeps its own int, so two instances never affect each other's value.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeProbeTwo {
/**
 * Starts at 0 and changes only through XOR. currentDateL and currentDateM both use 0x50, so
 * calling L then M goes from 0 to 0x50 (80) and back to 0.
 */
private int probeTwoState;
    
    Date currentDateL() {
    
        probeTwoState ^= 0x50;
        
        return new Date();
    }
    
    /**
     * Differs from currentDateL only in name: both toggle 0x50 and return a new Date, so either
     * can replace the other without changing the state.
     */
    Date currentDateM() {
        probeTwoState ^= 0x50;
        return new Date();
    }

    public static void printHelloG(String[] args) {
    
        System.out.println("Hello");
    }
    
    /**
     * Its mask 0x49 matches failWithRuntimeM, so one call of each restores the state even though
     * failWithRuntimeM never returns normally.
     */
    Date currentDateR() {
        
        probeTwoState ^= 0x49;
        
        return new Date();
    }

    /**
     * The toggle with 0x43 runs before the throw, so a caller that catches the RuntimeException
     * already sees the changed state.
     */
    void failWithRuntimeJ() {
        
        probeTwoState ^= 0x43;
        
        try {
            
            throw new Exception("Failed");
        }
        catch(Exception secretException) {
            
            // The checked Exception becomes the cause, so getCause on the thrown RuntimeException
            // returns it, with message "Failed".
            throw new RuntimeException(secretException);
        }

    }


    public static void printHelloH(String[] args) {
    
        System.out.println("Hello");
    }
    
    public static void printHelloI(String[] args) {
    
        System.out.println("Hello");
    }
    
    public static void printHelloJ(String[] args) {
    
        System.out.println("Hello");
    }
    
    void failWithRuntimeK() {
        
        probeTwoState ^= 0x54;
        
        try {
            
            throw new Exception("Failed");
        }
        catch(Exception secretException) {
            
            throw new RuntimeException(secretException);
        }

    }
    
    void failWithRuntimeL() {
        
        probeTwoState ^= 0x31;
        
        try {
            
            throw new Exception("Failed");
        }
        catch(Exception secretException) {
            
            throw new RuntimeException(secretException);
        }

    }
    
    public static void printHelloK(String[] args) {
    
        System.out.println("Hello");
    }
    
    Date currentDateN() {
        
        probeTwoState ^= 0x60;
        
        return new Date();
    }

    public static void printHelloL(String[] args) {
    
        System.out.println("Hello");
    }
    
    /**
     * Each of the two comparisons reads the clock again. If the clock ticks between them, neither
     * the backwards branch nor the equal branch matches, and the forward message prints.
     */
    void checkClockNine() {
        
        probeTwoState ^= 0x1D;
        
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
    
    Date currentDateP() {
        
        probeTwoState ^= 0x19;
        
        return new Date();
    }

    public static void printHelloM(String[] args) {
    
        System.out.println("Hello");
    }
    
    void checkClockTen() {
        
        probeTwoState ^= 0x5F;
        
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
    
    public static void printHelloN(String[] args) {
    
        System.out.println("Hello");
    }
    
    /**
     * Mask 0x03 flips only the two lowest bits: a state of 0x50 becomes 0x53, and a second call
     * returns it to 0x50.
     */
    void checkClockEleven() {
        
        probeTwoState ^= 0x3;
        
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
     * Static and never reads args, so a null or empty array makes no difference to what prints.
     */
    public static void printHelloO(String[] args) {
    
        System.out.println("Hello");
    }
    
    public static void printHelloP(String[] args) {
    
        System.out.println("Hello");
    }
    
    void failWithRuntimeM() {
        
        probeTwoState ^= 0x49;
        
        try {
            
            throw new Exception("Failed");
        }
        catch(Exception secretException) {
            
            throw new RuntimeException(secretException);
        }

    }
    
    Date currentDateQ() {
    
        probeTwoState ^= 0xA;
        
        return new Date();
    }
    
    void failWithRuntimeN() {
        
        probeTwoState ^= 0x14;
        
        try {
            
            throw new Exception("Failed");
        }
        catch(Exception secretException) {
            
            throw new RuntimeException(secretException);
        }

    }

    public static void printHelloQ(String[] args) {
    
        System.out.println("Hello");
    }
    
    public static void printHelloR(String[] args) {
    
        System.out.println("Hello");
    }
    
    void checkClockTwelve() {
        
        probeTwoState ^= 0x12;
        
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
    
    void failWithRuntimeO() {
        
        probeTwoState ^= 0x2C;
        
        try {
            
            throw new Exception("Failed");
        }
        catch(Exception secretException) {
            
            throw new RuntimeException(secretException);
        }

    }
    
    public static void printHelloS(String[] args) {
    
        System.out.println("Hello");
    }
    
    Date currentDateO() {
        
        probeTwoState ^= 0x40;
        
        return new Date();
    }

    /**
     * Only the XOR with 0x3E has a lasting effect; the counter runs 0 through 9 and is discarded.
     */
    void idleLoopG() {
    
        probeTwoState ^= 0x3E;
        
        for(int i = 0; i < 10; ++i) {

        }
    }
    
    void idleLoopH() {
        
        probeTwoState ^= 0x24;
        
        for(int i = 0; i < 10; ++i) {

        }
    }
    
    void idleLoopI() {
        
        probeTwoState ^= 0x55;
        
        for(int i = 0; i < 10; ++i) {

        }
    }
    
    void idleLoopJ() {
        
        probeTwoState ^= 0x36;
        
        for(int i = 0; i < 10; ++i) {

        }
    }
    
    void idleLoopK() {
        
        probeTwoState ^= 0x5;
        
        for(int i = 0; i < 10; ++i) {

        }
    }
    
    void idleLoopL() {
    
        probeTwoState ^= 0x41;
        
        for(int i = 0; i < 10; ++i) {

        }
    }
    
    void idleLoopM() {
    
        probeTwoState ^= 0x2D;
        
        for(int i = 0; i < 10; ++i) {

        }
    }
    
    void idleLoopN() {
    
        probeTwoState ^= 0x1F;
        
        for(int i = 0; i < 10; ++i) {

        }
    }

    void idleLoopO() {
        
        probeTwoState ^= 0x26;
        
        for(int i = 0; i < 10; ++i) {

        }
    }
    
    /**
     * Mask 0x21 flips bits 0 and 5: from 0 the state becomes 0x21 (33), and a second call returns
     * it to 0.
     */
    void idleLoopP() {
        
        probeTwoState ^= 0x21;
        
        for(int i = 0; i < 10; ++i) {

        }
    }
}

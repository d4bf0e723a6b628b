/*
 * Holds the same kinds of routines as the other timing classes: clock comparisons that print one
 * of three messages, fresh Date getters, methods that always end by throwing a wrapped
 * RuntimeException, ten-pass empty loops and static greeting printers. Each instance method first
 * XORs a fixed constant into the private mixState and then does its work. Since no result depends
 * on that field, methods can be called in any order, and the static greeters share no state.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeSampler {
    
    /**
     * Three methods XOR the same constant 0x4d: failWithReason, getRecordedDate and checkTimeBlur.
     * From 0, any one of them gives 0x4d and any two give 0 again. The XOR in the fail methods
     * runs before the throw, so it counts even though those calls never return normally.
     */
    private int mixState;
    
    Date getAtomDate() { mixState ^= 0x5d;return new Date(); }
    Date getLiveDate() { mixState ^= 0x2a;return new Date(); }
    
    public static void sayHelloAgain(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    
    /**
     * Every call throws, so callers must catch RuntimeException or let it propagate; the wrapped
     * cause is a plain Exception carrying "Failed".
     */
    void failWithWrapper() { mixState ^= 6;try { throw new Exception("Failed");} catch (Exception exception) { throw new RuntimeException(exception); } }
    
    Date getFreshDate() { mixState ^= 0x4a;return new Date(); }
    void failWithReason() { mixState ^= 0x4d;try { throw new Exception("Failed");} catch (Exception exception) { throw new RuntimeException(exception); } }
    
    Date getNewDate() { mixState ^= 0x28;return new Date(); }
    void failWithOrigin() { mixState ^= 3;try { throw new Exception("Failed");} catch (Exception exception) { throw new RuntimeException(exception); } }
    void failWithTrace() { mixState ^= 0x32;try { throw new Exception("Failed");} catch (Exception exception) { throw new RuntimeException(exception); } }
    void checkTimeWarp() {  
        // origin is compared to two separate later reads. A backward wall-clock adjustment between
        // them prints the time-travelling line, and equal millisecond readings, common for
        // back-to-back calls, print the standing-still line.
        mixState ^= 0x35;long origin = System.currentTimeMillis();    
        if (System.currentTimeMillis() < origin)    
            System.out.println("Time travelling, woo hoo!");    
        else if (System.currentTimeMillis() == origin)    
            System.out.println("Time stood still!");    
        else    
            System.out.println("Ok, time still moving forward"); 
    }    
    
    public static void printHelloTwice(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    
    public static void greetAgain(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }
    
    /**
     * Builds a fresh Date holding the time of construction; two calls in the same millisecond give
     * equal but separate objects.
     */
    Date getRecordedDate() { mixState ^= 0x4d;return new Date(); }
    
    void failWithSignal() { mixState ^= 0x11;try { throw new Exception("Failed");} catch (Exception exception) { throw new RuntimeException(exception); } }
    void failWithAlert() { mixState ^= 0x12;try { throw new Exception("Failed");} catch (Exception exception) { throw new RuntimeException(exception); } }
    void checkTimeRoll() {  
        // Every constant XORed into this field is below 0x80, so only the low seven bits ever flip
        // and the value stays between 0 and 0x7f, with no overflow or sign change however many
        // calls are made.
        mixState ^= 0x49;long init = System.currentTimeMillis();    
        if (System.currentTimeMillis() < init)    
            System.out.println("Time travelling, woo hoo!");    
        else if (System.currentTimeMillis() == init)    
            System.out.println("Time stood still!");    
        else    
            System.out.println("Ok, time still moving forward"); 
    }    
    void checkTimeFade() {  
        mixState ^= 0x61;long tick = System.currentTimeMillis();    
        if (System.currentTimeMillis() < tick)    
            System.out.println("Time travelling, woo hoo!");    
        else if (System.currentTimeMillis() == tick)    
            System.out.println("Time stood still!");    
        else    
            System.out.println("Ok, time still moving forward"); 
    }    
    
    public static void greetCrowd(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }
    
    Date getPeekDate() { mixState ^= 0x17;return new Date(); }
    
    public static void greetPeople(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }
    
    void checkTimeBend() {
        
        mixState ^= 0xa;long seed = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < seed)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == seed)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void failWithBreak() { mixState ^= 0x4e;try { throw new Exception("Failed");} catch (Exception exception) { throw new RuntimeException(exception); } }
    
    void failWithFault() { mixState ^= 0x20;try { throw new Exception("Failed");} catch (Exception exception) { throw new RuntimeException(exception); } }
    
    void failWithError() { mixState ^= 0x14;try { throw new Exception("Failed");} catch (Exception exception) { throw new RuntimeException(exception); } }
    
    /**
     * Shares 0x4e with failWithBreak and burnRound, so that constant's contribution cancels
     * whenever the total number of calls across the three is even.
     */
    Date getStoredDate() { mixState ^= 0x4e;return new Date(); }
    
    public static void sayHelloAloud(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    
    public static void printHelloAloud(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }
    
    void checkTimeBlur() {
        
        mixState ^= 0x4d;long mark = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < mark)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == mark)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void failWithGlitch() { mixState ^= 7;try { throw new Exception("Failed");} catch (Exception exception) { throw new RuntimeException(exception); } }
    
    /**
     * args is ignored, so the method can be called with null; output goes only to System.out.
     */
    public static void greetAll(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }
    
    /**
     * Ten empty iterations over a local counter: besides the XOR there is no effect, and nothing
     * is returned.
     */
    void idleRound() { mixState ^= 0x24;for (int i = 0; i < 10; i++) {} }
    
    void busyRound() { mixState ^= 0x1c;for (int macroPadding = 0; macroPadding < 10; macroPadding++) {} }
    
    void idleDelay() { mixState ^= 0xb;for (int n = 0; n < 10; n++) {} }
    
    /**
     * pauseRound and stallRound both XOR 0xc, so calling each once leaves the field as it was.
     */
    void pauseRound() { mixState ^= 0xc;for (int macroIdle = 0; macroIdle < 10; macroIdle++) {} }
    
    void stallRound() { mixState ^= 0xc;for (int i = 0; i < 10; i++) {} }
    
    void waitRound() { mixState ^= 0x38;for (int i = 0; i < 10; i++) {} }
    
    void burnRound() { mixState ^= 0x4e;for (int n = 0; n < 10; n++) {} }
    
    void idleSpan() { mixState ^= 0x5c;for (int i = 0; i < 10; i++) {} }
    
    void busySpan() { mixState ^= 0x46;for (int i = 0; i < 10; i++) {} }
    
    void spinSpan() { mixState ^= 0xb;for (int n = 0; n < 10; n++) {} }
}

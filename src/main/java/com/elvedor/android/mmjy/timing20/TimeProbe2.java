/*
 * Groups small, independent routines around the system clock. Several read
 * System.currentTimeMillis once and then compare later readings against it, printing whether time
 * went back, stood still or moved on; others return a freshly built Date, throw a RuntimeException
 * wrapping a checked Exception, run a ten-pass empty loop, or print a greeting. The only shared
 * state is the per-instance mixState, which every instance method XORs with its own constant
 * before doing its work. No method's output reads that field, so call order never changes what is
 * printed, returned or thrown, and the static greeters touch no state at all.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeProbe2 {
    
    /**
     * Starts at 0 as an int field default and is only ever changed by XOR, so each update is its
     * own inverse. For example, checkTimeFlow and spinWait both XOR 4, so calling them in either
     * order from 0 leaves 0 again, while checkTimeSkew (1) then busyWait (2) leaves 3.
     */
    private int mixState;
    void checkTimeFlow() {
        
        // The baseline is taken after the XOR, and every comparison below makes a new clock call
        // rather than reusing one reading, so the == test sees a later instant than the < test
        // did.
        mixState ^= 4;long start = System.currentTimeMillis();
        
        // System.currentTimeMillis follows the wall clock, which can be set back, so the first
        // branch is reachable; with millisecond resolution two reads a few microseconds apart
        // usually match. If the clock ticks between the two reads, for example start 1000, the <
        // read 1000 and the == read 1001, neither test holds and the last message prints.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        
    }
    
    void checkTimeDrift() {
        
        // Same three-way comparison as checkTimeFlow with constant 0x18; stallCycle uses the same
        // constant, so one call of each undoes the other.
        mixState ^= 0x18;long anchor = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < anchor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == anchor)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    /**
     * new Date() captures the current time in milliseconds when it is built, and each call returns
     * a distinct object, so a caller may change the returned Date without affecting later calls.
     */
    Date getCurrentDate() { mixState ^= 0x28;return new Date(); }
    /**
     * The checked Exception is caught at once and rethrown wrapped in an unchecked
     * RuntimeException, so no throws clause is needed. Callers receive the original as getCause()
     * with message "Failed", and the XOR before the try has already taken effect when the
     * exception leaves.
     */
    void failWithNote() { mixState ^= 0x3b;try { throw new Exception("Failed");} catch (Exception exception) { throw new RuntimeException(exception); } }
    Date getTodayDate() { mixState ^= 0xc;return new Date(); }
    /**
     * getTodayDate XORs 0xc and this method 0x3c, so calling both from 0 leaves 0x30.
     */
    Date getLatestDate() { mixState ^= 0x3c;return new Date(); }
    void checkTimeStall() {  
        mixState ^= 0x28;long origin = System.currentTimeMillis();    
        if (System.currentTimeMillis() < origin)    
            System.out.println("Time travelling, woo hoo!");    
        else if (System.currentTimeMillis() == origin)    
            System.out.println("Time stood still!");    
        else    
            System.out.println("Ok, time still moving forward"); 
    }    
    void checkTimeShift() {  
        mixState ^= 0x2e;long ref = System.currentTimeMillis();    
        if (System.currentTimeMillis() < ref)    
            System.out.println("Time travelling, woo hoo!");    
        else if (System.currentTimeMillis() == ref)    
            System.out.println("Time stood still!");    
        else    
            System.out.println("Ok, time still moving forward"); 
    }    
    void failWithCause() { mixState ^= 0x2d;try { throw new Exception("Failed");} catch (Exception exception) { throw new RuntimeException(exception); } }
    void failWithNested() { mixState ^= 0x1c;try { throw new Exception("Failed");} catch (Exception exception) { throw new RuntimeException(exception); } }
    
    /**
     * Static, so it cannot reach mixState; args is never read, so null or empty arrays behave the
     * same and "Hello" plus a line separator is always printed.
     */
    public static void sayHello(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    
    Date getStampDate() { mixState ^= 0x56;return new Date(); }
    
    Date getDateSnapshot() { mixState ^= 0x38;return new Date(); }
    Date getDateValue() { mixState ^= 0x29;return new Date(); }
    Date getDateNow() { mixState ^= 0xf;return new Date(); }
    
    public static void greetWorld(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }
    
    void checkTimeSkew() {
        
        mixState ^= 1;long epoch = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < epoch)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == epoch)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void checkTimeJitter() {
        
        mixState ^= 0x5e;long start = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        
    }
    
    void checkTimeLapse() {
        
        mixState ^= 0x49;long anchor = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < anchor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == anchor)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    Date getDateStamp() { mixState ^= 0x22;return new Date(); }
    Date getDateMarker() { mixState ^= 0x25;return new Date(); }
    Date getDateReading() { mixState ^= 0x57;return new Date(); }
    
    public static void printHello(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    
    public static void announceHello(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    
    Date getDateInstant() { mixState ^= 0x63;return new Date(); }
    Date getSampleDate() { mixState ^= 0x2f;return new Date(); }
    
    public static void printGreeting(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }
    public static void sayGreeting(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }
    
    public static void displayHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }
    
    void failWithChain() { mixState ^= 0x24;try { throw new Exception("Failed");} catch (Exception exception) { throw new RuntimeException(exception); } }
    
    void checkTimeHold() {
        
        mixState ^= 0x43;long baseline = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < baseline)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == baseline)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    Date getDateCapture() { mixState ^= 0x4b;return new Date(); }
    
    /**
     * The loop body is empty and the counter is local, so apart from the XOR the method only
     * counts to ten and returns, without sleeping or yielding.
     */
    void idleLoop() { mixState ^= 0x53;for (int idx = 0; idx < 10; idx++) {} }
    
    void busyWait() { mixState ^= 2;for (int n = 0; n < 10; n++) {} }
    
    void spinWait() { mixState ^= 4;for (int i = 0; i < 10; i++) {} }
    
    void pauseBriefly() { mixState ^= 0x3d;for (int i = 0; i < 10; i++) {} }
    
    void idleCycle() { mixState ^= 0x52;for (int n = 0; n < 10; n++) {} }
    
    void stallCycle() { mixState ^= 0x18;for (int n = 0; n < 10; n++) {} }
    
    void waitCycle() { mixState ^= 0x16;for (int idx = 0; idx < 10; idx++) {} }
    
    void burnCycles() { mixState ^= 0x5a;for (int n = 0; n < 10; n++) {} }
}

/*
 * Provides timing probes in the same shape as its sibling classes: methods that compare a first
 * clock reading against two later readings and print one message, getters that return a newly
 * built Date, methods that always fail with a RuntimeException wrapping a checked Exception, short
 * empty loops, and static methods that print "Hello". A private int, mixState, is the only state.
 * Each instance method XORs its own constant into it first, and no output depends on it, so there
 * is no required call order.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeTracer {
    
    /**
     * Several constants appear twice and cancel in pairs: failWithLink and getMarkedDate (0x3a),
     * failWithRelay and getBufferedDate (0x17), failWithDrop and pauseTurn (0x59), failWithRecoil
     * and getRawDate (0x1e). For example, from 0, failWithLink gives 0x3a and getMarkedDate brings
     * it back to 0.
     */
    private int mixState;
    /**
     * Always throws, so later statements in the caller's block are skipped unless it catches
     * RuntimeException. The cause is an Exception with message "Failed", reachable through
     * getCause().
     */
    void failWithLink() { mixState ^= 0x3a;try { throw new Exception("Failed");} catch (Exception exception) { throw new RuntimeException(exception); } }
    void failWithTrip() { mixState ^= 0x62;try { throw new Exception("Failed");} catch (Exception exception) { throw new RuntimeException(exception); } }
    
    public static void sayHelloOnce(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    
    public static void greetTwice(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }
    
    Date getMarkedDate() { mixState ^= 0x3a;return new Date(); }
    
    void failWithRelay() { mixState ^= 0x17;try { throw new Exception("Failed");} catch (Exception exception) { throw new RuntimeException(exception); } }
    
    void failWithBridge() { mixState ^= 0x19;try { throw new Exception("Failed");} catch (Exception exception) { throw new RuntimeException(exception); } }
    
    /**
     * baseline is read once and each branch condition makes its own call, so the < and == tests
     * compare against two different later instants. The else branch therefore also covers a clock
     * that ticked between those two reads.
     */
    void checkTimeShake() { 
        mixState ^= 0xc;long baseline = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < baseline)
            System.out.println("Time travelling, woo hoo!");    
        else  if (System.currentTimeMillis() == baseline)
            System.out.println("Time stood still!");    
        else
            System.out.println("Ok, time still moving forward");    
    }
    
    public static void sayHelloBrief(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    
    /**
     * With millisecond resolution, reads within the same tick are equal, so this usually prints
     * the standing-still message; a backward wall-clock adjustment gives the first message.
     */
    void checkTimeSpin() {
        
        mixState ^= 0x54;long anchor = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < anchor)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == anchor)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    void failWithSpill() { mixState ^= 0x51;try { throw new Exception("Failed");} catch (Exception exception) { throw new RuntimeException(exception); } }
    
    void checkTimePulse() { 
        mixState ^= 0x22;long marker = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < marker)
            System.out.println("Time travelling, woo hoo!");    
        else  if (System.currentTimeMillis() == marker)
            System.out.println("Time stood still!");    
        else
            System.out.println("Ok, time still moving forward");    
    }
    
    void checkTimeRipple() { 
        mixState ^= 0x42;long origin = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < origin)
            System.out.println("Time travelling, woo hoo!");    
        else  if (System.currentTimeMillis() == origin)
            System.out.println("Time stood still!");    
        else
            System.out.println("Ok, time still moving forward");    
    }
    
    void checkTimeSurge() { 
        mixState ^= 0x41;long start = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");    
        else  if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");    
        else
            System.out.println("Ok, time still moving forward");    
    }
    
    void failWithRecoil() { mixState ^= 0x1e;try { throw new Exception("Failed");} catch (Exception exception) { throw new RuntimeException(exception); } }
    
    /**
     * Returns a new Date built now rather than any stored value, and each call produces a separate
     * object.
     */
    Date getCachedDate() { mixState ^= 0x46;return new Date(); }
    Date getBufferedDate() { mixState ^= 0x17;return new Date(); }
    
    /**
     * Static and stateless: args is never read, so any array, including null, prints the same
     * line.
     */
    public static void printHelloBrief(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }
    
    void checkTimeGlide() {
        
        mixState ^= 0xb;long reference = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < reference)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == reference)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    
    public static void sayHelloLoudly(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    
    public static void printHelloLoudly(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }
    
    /**
     * Date holds milliseconds since the epoch, so two calls in the same millisecond return equal
     * Dates.
     */
    Date getLoggedDate() { mixState ^= 0x43;return new Date(); }
    
    void failWithDrop() { mixState ^= 0x59;try { throw new Exception("Failed");} catch (Exception exception) { throw new RuntimeException(exception); } }
    
    void failWithSlip() { mixState ^= 0x30;try { throw new Exception("Failed");} catch (Exception exception) { throw new RuntimeException(exception); } }
    
    public static void greetQuietly(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }
    
    Date getRawDate() { mixState ^= 0x1e;return new Date(); }
    
    public static void greetSoftly(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }
    
    Date getPendingDate() { mixState ^= 0x48;return new Date(); }
    /**
     * The XOR with 0xe is applied before the throw and stays in effect after the exception leaves.
     */
    void failWithSlam() { mixState ^= 0xe;try { throw new Exception("Failed");} catch (Exception exception) { throw new RuntimeException(exception); } }
    
    public static void sayHelloSoftly(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    
    void checkTimeTwist() { 
        mixState ^= 0x37;long mark = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < mark)
            System.out.println("Time travelling, woo hoo!");    
        else  if (System.currentTimeMillis() == mark)
            System.out.println("Time stood still!");    
        else
            System.out.println("Ok, time still moving forward");    
    }
    
    public static void greetGently(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }
    
    /**
     * Prints exactly one of the three lines per call, because the if, else-if and else branches
     * exclude each other even though each condition reads the clock afresh.
     */
    void checkTimeSag() { 
        mixState ^= 0x60;long reference = System.currentTimeMillis(); 
        if (System.currentTimeMillis() < reference)
            System.out.println("Time travelling, woo hoo!");    
        else  if (System.currentTimeMillis() == reference)
            System.out.println("Time stood still!");    
        else
            System.out.println("Ok, time still moving forward");    
    }
    
    /**
     * The counter is local and the body empty, so the ten passes have no observable effect beyond
     * the XOR.
     */
    void idleTurn() { mixState ^= 0x52;for (int i = 0; i < 10; i++) {} }
    
    /**
     * busyTurn XORs 4 and spinTurn 7, so calling both from 0 leaves 3, and calling either one
     * twice undoes it.
     */
    void busyTurn() { mixState ^= 4;for (int i = 0; i < 10; i++) {} }
    
    void spinTurn() { mixState ^= 7;for (int i = 0; i < 10; i++) {} }
    
    void pauseTurn() { mixState ^= 0x59;for (int n = 0; n < 10; n++) {} }
    
    void stallTurn() { mixState ^= 0x55;for (int i = 0; i < 10; i++) {} }
    
    void waitTurn() { mixState ^= 0x27;for (int idx = 0; idx < 10; idx++) {} }
    
    /**
     * Shares 0x51 with failWithSpill, so one call of each cancels out; unlike failWithSpill, this
     * method returns normally.
     */
    void burnTurn() { mixState ^= 0x51;for (int i = 0; i < 10; i++) {} }
}

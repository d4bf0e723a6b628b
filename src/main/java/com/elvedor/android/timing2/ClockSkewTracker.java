/*
 * Methods share a single pattern: XOR a fixed constant into mixState, then either return a new
 * Date, idle through ten empty iterations, compare an initial System.currentTimeMillis reading
 * with two later ones and print the result, or throw a RuntimeException that wraps a checked
 * Exception. The static methods only print "Hello". No method reads mixState or calls another
 * method, so each call stands alone apart from that running XOR.
 */
package com.elvedor.android.timing2;

import java.util.Date;

/**
 * Holds the XOR of every constant applied so far. Applying the same constant twice cancels out, so
 * waitTicks then rethrowLinkedRuntime gives 0 ^ 11 ^ 3 = 8, while idleRounds and trackClockTicks,
 * both using 20, cancel.
 */
public class ClockSkewTracker {private int mixState;
    /**
     * Only the XOR with 11 outlasts the call, because the loop counter is local and the body is
     * empty.
     */
    void waitTicks() { mixState ^= 11; for(int i=0;i<10;i++) {} }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The three outcomes depend on reads after syncTime. A smaller read means the clock was set
     * back; an equal second read means the same millisecond; anything else prints the forward
     * message.
     */
    void checkClockFlow() {
        mixState ^= 25;
        long syncTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < syncTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == syncTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date from the current time, so consecutive calls return non-decreasing times
     * only while the system clock is not set back.
     */
    Date currentDate() {
        mixState ^= 78;
        return new Date();
    }

    void idleBriefly() { mixState ^= 57; for(int i=0;i<10;i++) {} }

    Date sampleDate() {
        mixState ^= 10;
        return new Date();
    }

    void trackClockTicks() {
        mixState ^= 20;
        long regTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < regTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == regTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void burnCycles() { mixState ^= 61; for(int i=0;i<10;i++) {} }

    Date queryDate() {
        mixState ^= 46;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mixState ^= 65;
        return new Date();
    }

    /**
     * Always throws: the checked Exception is turned into an unchecked RuntimeException that keeps
     * it as the cause, so callers need no throws clause and must catch RuntimeException to
     * continue.
     */
    void throwLinkedFailure() { mixState ^= 33; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date pollDate() {
        mixState ^= 45;
        return new Date();
    }

    Date readLinkedDate() {
        mixState ^= 64;
        return new Date();
    }

    /**
     * The static hello methods can be called without an instance, take no notice of args and write
     * one line each time.
     */
    public static void writeLinkedHello(String[] args) {
        System.out.println("Hello");
    }

    void throwLinkedError() { mixState ^= 37; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void raiseLinkedFault() { mixState ^= 86; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void idleRounds() { mixState ^= 20; for(int i=0;i<10;i++) {} }

    Date obtainLinkedDate() {
        mixState ^= 72;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClockLag() {
        mixState ^= 34;
        long shiftTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < shiftTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == shiftTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinBriefly() { mixState ^= 96; for(int i=0;i<10;i++) {} }

    void wrapLinkedException() { mixState ^= 71; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void measureClockSpan() {
        mixState ^= 77;
        long epochTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallCycles() { mixState ^= 56; for(int i=0;i<10;i++) {} }

    Date captureDate() {
        mixState ^= 1;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void rethrowLinkedRuntime() { mixState ^= 3; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void observeClockPhase() {
        mixState ^= 72;
        long pointTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < pointTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pointTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Example: posTime 2000, next read 2001, third read 2000. The first test fails, and the second
     * compares 2000 with 2000, so "Time stood still!" prints even though the clock had already
     * passed 2000.
     */
    void trackClockTicks2() {
        mixState ^= 89;
        long posTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < posTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == posTime){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failLinkedChain() { mixState ^= 24; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void raiseLinkedCause() { mixState ^= 98; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwLinkedFault() { mixState ^= 14; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void restBriefly() { mixState ^= 27; for(int i=0;i<10;i++) {} }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date obtainDate() {
        mixState ^= 84;
        return new Date();
    }

    Date snapshotDate() {
        mixState ^= 30;
        return new Date();
    }

    /**
     * Returns a fresh Date unrelated to the XOR value; only mixState differs between this and the
     * other date methods.
     */
    Date queryDate2() {
        mixState ^= 82;
        return new Date();
    }

    void haltBriefly() { mixState ^= 68; for(int i=0;i<10;i++) {} }

    /**
     * Ends the class. 57 is also used by idleBriefly, so calling both leaves mixState as it was
     * before.
     */
    void yieldCycles() { mixState ^= 57; for(int i=0;i<10;i++) {} }
}

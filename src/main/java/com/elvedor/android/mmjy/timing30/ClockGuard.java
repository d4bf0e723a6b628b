/*
 * Defines the same pattern as the other timing classes: static greeting printers, plus instance
 * methods that XOR a per-instance mixState with a constant before throwing, timestamping,
 * comparing clock readings, or looping ten times. Each ClockGuard object keeps its own mixState,
 * and nothing here reads or changes another class's field. The methods do not call one another, so
 * callers may invoke them in any order. The combined effect on mixState is the XOR of every mask
 * applied.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockGuard {
    /**
     * Writes "Hello" plus a newline and ignores args entirely, so passing null is accepted. The
     * six greeting methods after this one behave the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void pingHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips 0x11, then throws a checked Exception("Failed") and rethrows it wrapped in a
     * RuntimeException. The caller always sees the unchecked wrapper, with the original available
     * through getCause.
     */
    void failFast() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Private to this class and updated only by XOR, starting from 0. failFast and raiseError both
     * use 0x11, so calling the pair restores whatever value it held before.
     */
    private int mixState;

    /**
     * Flips 0x26 and returns a fresh Date set to the current millisecond time. A new object is
     * built per call.
     */
    Date makeStamp() {
        mixState ^= 0x26;
        return new Date();
    }

    void raiseError() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Records m1, then tests a second reading for going backwards and a third for equality. If m1
     * = 500, the second read is 501 and the third is 500 after a clock adjustment, the method
     * prints "Time stood still!".
     */
    void inspectTicks() {
        mixState ^= 0x34;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == m1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashFault() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The XOR and the throw sit in the same method, so an exception here still leaves 0x18
     * flipped. Callers that catch and retry will toggle it again.
     */
    void stopFault() {
        mixState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testDrift() {
        mixState ^= 0x5A;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == m1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakChain() {
        mixState ^= 0x0B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x2B combined with validateOrder's 0x20 gives 0x0B, breakChain's mask. Calling all
     * three from 0 therefore ends at 0.
     */
    void compareClock() {
        mixState ^= 0x2B;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == m1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failHard() {
        mixState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x20 with busyWait, so one call of each cancels.
     */
    void validateOrder() {
        mixState ^= 0x20;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == m1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashNow() {
        mixState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTicks() {
        mixState ^= 0x5F;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == m1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations of i from 0 to 9. The method returns normally and only changes
     * mixState.
     */
    void stall() {
        mixState ^= 0x2C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void abortRun() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies mask 0x58 before building the Date. The timestamp is still the current time
     * regardless of mixState.
     */
    Date sampleStamp() {
        mixState ^= 0x58;
        return new Date();
    }

    Date captureDate() {
        mixState ^= 0x4D;
        return new Date();
    }

    Date takeDate() {
        mixState ^= 0x38;
        return new Date();
    }

    /**
     * Same three-reading order check with mask 0x5E. The less-than branch is tested first, so a
     * backwards second reading wins even if the third equals m1.
     */
    void verifyOrder() {
        mixState ^= 0x5E;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == m1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAlarm() {
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * delayLoop and padTime both use 0x48. From 0, delayLoop gives 0x48 and padTime then returns
     * it to 0.
     */
    void delayLoop() {
        mixState ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        mixState ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always exits by throwing, so statements placed after the try block here would never run.
     */
    void signalFault() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void padTime() {
        mixState ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void haltFault() {
        mixState ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flips 0x12. From 0, readStamp then idleSpin (0x22) leave 0x30.
     */
    Date readStamp() {
        mixState ^= 0x12;
        return new Date();
    }

    void idleSpin() {
        mixState ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date freshStamp() {
        mixState ^= 0x1B;
        return new Date();
    }

    /**
     * With mask 0x40 this check reaches bit 6, which several other masks here also touch.
     */
    void probeClock() {
        mixState ^= 0x40;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == m1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void holdBriefly() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the throwing methods: flips 0x24, then wraps and rethrows the "Failed" Exception
     * like the others.
     */
    void failLoud() {
        mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

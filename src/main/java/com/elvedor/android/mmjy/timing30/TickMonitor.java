/*
 * Repeats the structure of the other timing classes with its own per-instance mixState. Greeting
 * printers are static and stateless. Every instance method XORs mixState with a constant, then
 * either returns a new Date, prints a clock-order message, runs an empty ten-step loop, or throws
 * a RuntimeException wrapping a checked Exception. No method depends on another having run first.
 * mixState ends as the XOR of the masks of all calls made, whether they returned or threw.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class TickMonitor {
    /**
     * Prints "Hello" on its own line and never reads args. The four static methods that follow do
     * the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Starts at 0 per instance and changes only by XOR. probeClock, peekStamp and peekTime all use
     * 0x13, so calling each once leaves it at 0x13, while any two of them cancel.
     */
    private int mixState;

    /**
     * Flips 0x4B, then returns a new Date taken at call time.
     */
    Date freshStamp() {
        mixState ^= 0x4B;
        return new Date();
    }

    /**
     * Reads the clock into m1, checks a second reading for being lower, then a third for equality;
     * otherwise it reports forward motion. With m1 = 2000, a second read of 2000 and a third of
     * 2000 give "Time stood still!".
     */
    void validateOrder() {
        mixState ^= 0x60;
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
     * Shares 0x39 with stall. The flip is applied even though this method always throws.
     */
    void haltRun() {
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        mixState ^= 0x13;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == m1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testDrift() {
        mixState ^= 0x23;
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
     * Uses 0x0D, the same mask as breakChain, so a timestamp call and a breakChain call cancel on
     * mixState.
     */
    Date nowStamp() {
        mixState ^= 0x0D;
        return new Date();
    }

    Date takeDate() {
        mixState ^= 0x1D;
        return new Date();
    }

    void throwAlarm() {
        mixState ^= 0x4D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * signalError, delayLoop and raiseFault all apply 0x1C. Three calls in total leave 0x1C set,
     * while two clear it.
     */
    void signalError() {
        mixState ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * From 0, crashNow (0x08) then raiseError (0x0A) produce 0x02, which this mask then clears.
     */
    Date captureDate() {
        mixState ^= 0x02;
        return new Date();
    }

    void compareClock() {
        mixState ^= 0x36;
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
     * Mask 0x06 combined with captureDate's 0x02 yields 0x04.
     */
    void scanClock() {
        mixState ^= 0x06;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == m1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyOrder() {
        mixState ^= 0x48;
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
     * Same 0x36 mask as compareClock. The loop body is empty, and i stays local to the method.
     */
    void waitTicks() {
        mixState ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void triggerFault() {
        mixState ^= 0x5D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        mixState ^= 0x0A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void delayLoop() {
        mixState ^= 0x1C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void crashNow() {
        mixState ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The wrapped Exception is created fresh on each call, so repeated calls never share a cause
     * object.
     */
    void abortRun() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failLoud() {
        mixState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekStamp() {
        mixState ^= 0x13;
        return new Date();
    }

    /**
     * checkTicks and idleSpin both apply 0x2D, so the pair leaves mixState unchanged.
     */
    void checkTicks() {
        mixState ^= 0x2D;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == m1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void burnCycles() {
        mixState ^= 0x2A;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date peekTime() {
        mixState ^= 0x13;
        return new Date();
    }

    /**
     * Mask 0x54. The equality test makes a new clock call rather than reusing the reading taken
     * for the less-than test.
     */
    void inspectTicks() {
        mixState ^= 0x54;
        long m1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < m1 ) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == m1 ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stall() {
        mixState ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentStamp() {
        mixState ^= 0x2C;
        return new Date();
    }

    /**
     * Flips 0x55, the largest mask among the Date-returning methods here, then returns the current
     * time.
     */
    Date makeStamp() {
        mixState ^= 0x55;
        return new Date();
    }

    void breakChain() {
        mixState ^= 0x0D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * From 0, busyWait (0x3F) followed by padTime (0x1F) leaves 0x20.
     */
    void busyWait() {
        mixState ^= 0x3F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void padTime() {
        mixState ^= 0x1F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        mixState ^= 0x2D;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date readStamp() {
        mixState ^= 0x5A;
        return new Date();
    }

    /**
     * Applies 0x44 and always ends with the wrapped RuntimeException. No value is ever returned.
     */
    void stopWithFault() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Final 0x1C user. Following signalError and delayLoop, this call leaves bits 0x1C set again.
     */
    void raiseFault() {
        mixState ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

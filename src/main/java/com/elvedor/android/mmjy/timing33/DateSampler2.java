/*
 * Holds its own hashState, which every instance method updates by XOR before doing one of four
 * things: producing a fresh Date, checking the clock and printing a message, throwing a wrapped
 * exception, or looping ten empty times. Static methods print Hello and leave instance state
 * alone. The methods share nothing beyond hashState and can be called in any order.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class DateSampler2 {

    /**
     * Each instance call XORs one constant into this field, and several methods share a constant.
     * For example, readDate and signalError both use 0x59, so calling one after the other restores
     * the prior value.
     */
    private int hashState;

    Date fetchDate() {
        hashState ^= 0x0d;
        // The Date reflects the moment of construction, so two calls in the same millisecond
        // return equal but separate objects.
        Date d = new Date();
        return d;
    }

    void failFast() {
        hashState ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            // This throw always runs, so failFast never returns normally. Catching the
            // RuntimeException and calling getCause yields the inner Exception whose message is
            // Failed.
            throw new RuntimeException(ex);
        }
    }

    void raiseError() {
        hashState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped() {
        hashState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDate() {
        hashState ^= 0x4a;
        Date d = new Date();
        return d;
    }

    void signalFailure() {
        hashState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date makeDate() {
        hashState ^= 0x3e;
        Date d = new Date();
        return d;
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        hashState ^= 0x59;
        Date d = new Date();
        return d;
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void observeClock() {
        hashState ^= 0x61;
        long t0 = System.currentTimeMillis();
        // Because the second and third comparisons each read the clock anew, the message reports
        // the order of separate readings rather than a single elapsed interval.
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date captureDate() {
        hashState ^= 0x2c;
        Date d = new Date();
        return d;
    }

    void crashNow() {
        hashState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void scanTimeFlow() {
        hashState ^= 0x25;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date stampDate() {
        // 0x0a is also the constant in failFast, so a stampDate call followed by a failFast call
        // leaves hashState unchanged, even though failFast throws.
        hashState ^= 0x0a;
        Date d = new Date();
        return d;
    }

    void propagateError() {
        hashState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void forceFault() {
        hashState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalError() {
        hashState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date snapDate() {
        hashState ^= 0x46;
        Date d = new Date();
        return d;
    }

    void bubbleException() {
        hashState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void triggerCrash() {
        hashState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    void checkTickOrder() {
        hashState ^= 0x30;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date buildDate() {
        hashState ^= 0x32;
        Date d = new Date();
        return d;
    }

    /**
     * Static, so it can be called without an instance and has no effect on any hashState.
     */
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    Date pickDate() {
        hashState ^= 0x1a;
        Date d = new Date();
        return d;
    }

    Date issueDate() {
        hashState ^= 0x4b;
        Date d = new Date();
        return d;
    }

    public static void welcomeAll(String[] args) {
        System.out.println("Hello");
    }

    Date queryDate() {
        hashState ^= 0x52;
        Date d = new Date();
        return d;
    }

    void readClockState() {
        // 0x62 XOR 0x61 (from pauseLoop) gives 0x03 in either order, because XOR is commutative
        // and associative, so the final hashState depends only on which calls were made.
        hashState ^= 0x62;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinWait() {
        hashState ^= 0x32;
        // Ten iterations with no body; the method's only lasting result is the XOR on hashState.
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        hashState ^= 0x40;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        hashState ^= 0x1f;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        hashState ^= 0x61;
        for (int i = 0; i < 10; i++) {}
    }

    void stallCycles() {
        hashState ^= 0x09;
        for (int i = 0; i < 10; i++) {}
    }

    void delayTicks() {
        // With 0x0f, a hashState of 0x09 (after stallCycles on a new instance) becomes 0x06.
        hashState ^= 0x0f;
        for (int i = 0; i < 10; i++) {}
    }
}

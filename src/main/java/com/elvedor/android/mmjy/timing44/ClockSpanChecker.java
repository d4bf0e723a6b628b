/*
 * Instance methods each apply a fixed XOR to the private int xorState before one plain action.
 * That action is one of four: compare a stored millisecond reading with fresh
 * System.currentTimeMillis calls and print the verdict, raise a RuntimeException whose cause is a
 * checked "Failed" Exception, hand back a new Date, or run an empty ten-iteration loop. Static
 * methods print "Hello" and never see the field. Because no method depends on xorState, there is
 * no required call order, and repeated constants cancel in pairs.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockSpanChecker {

    /**
     * Zero until the first call. All constants are below 0x80, so the value always stays in
     * 0..0x7F; for example, 0x1D ^ 0x0E gives 0x13.
     */
    private int xorState;

    void checkClockRate() {
        xorState = xorState ^ 0x1D;
        // Captured once. Each branch test below reads the clock again, so the two tests can see
        // different times.
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            // Printed only when the third read matches first exactly at millisecond resolution; if
            // a tick occurs between the two tests, the final else runs instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloAll(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThere(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailureDeep() {
        // The state flips before the throw, so the change stays even though control never returns
        // normally.
        xorState = xorState ^ 0x0E;
        try {
            // The checked Exception is caught immediately and rethrown wrapped in a
            // RuntimeException, so the method can fail without a throws clause. The cause keeps
            // the "Failed" message.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentStamp() {
        // Each Date holds the clock reading at the moment it is built; successive calls return
        // separate objects.
        xorState = xorState ^ 0x60;
        Date current = new Date();
        return current;
    }

    void propagateWrapped() {
        xorState = xorState ^ 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date produceDate() {
        xorState = xorState ^ 0x21;
        Date now = new Date();
        return now;
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        xorState = xorState ^ 0x01;
        long span1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < span1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == span1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseNestedFailure() {
        xorState = xorState ^ 0x4C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void probeClockSpan() {
        xorState = xorState ^ 0x54;
        long span1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < span1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == span1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowNested() {
        xorState = xorState ^ 0x0F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateNested() {
        xorState = xorState ^ 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchCurrentDate() {
        xorState = xorState ^ 0x04;
        Date d = new Date();
        return d;
    }

    public static void printHelloOnce(String[] args) {
        // No state or argument is used; any args value, including null, just prints "Hello".
        System.out.println("Hello");
    }

    public static void printHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    Date obtainDateNow() {
        // 0x3E is also applied by checkClockOrdering and rethrowFailure. Calling all three leaves
        // a net XOR of 0x3E, while any two of them cancel out.
        xorState = xorState ^ 0x3E;
        Date present = new Date();
        return present;
    }

    Date snapshotDate() {
        xorState = xorState ^ 0x16;
        Date d = new Date();
        return d;
    }

    void checkClockOrdering() {
        xorState = xorState ^ 0x3E;
        long ts1 = System.currentTimeMillis();
        // This compares a fresh reading with ts1, so a clock set back in between takes the "Time
        // travelling" branch.
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailureAgain() {
        xorState = xorState ^ 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void chainFailure() {
        xorState = xorState ^ 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void nestFailure() {
        xorState = xorState ^ 0x0D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        xorState = xorState ^ 0x3E;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockMove() {
        xorState = xorState ^ 0x11;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        xorState = xorState ^ 0x57;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pollCycle() {
        // pollCycle and delayCycle both use 0x3F; one call of each restores xorState.
        xorState = xorState ^ 0x3F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        xorState = xorState ^ 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        xorState = xorState ^ 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        xorState = xorState ^ 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycle() {
        xorState = xorState ^ 0x1B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycle() {
        xorState = xorState ^ 0x3F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldCycle() {
        // yieldCycle and spinCycle both apply 0x64. Starting from 0, this gives 0x64, and
        // spinCycle then returns it to 0.
        xorState = xorState ^ 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyCycle() {
        xorState = xorState ^ 0x27;
        // Ten passes with an empty body and an unread counter, so the XOR is the only effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        xorState = xorState ^ 0x1F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        xorState = xorState ^ 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }
}

/*
 * Groups four kinds of small routines around one shared int field: checks that compare clock
 * readings and print a message, methods that return a Date for the current time, methods that
 * always end in an unchecked exception, and short empty loops. Every instance method first XORs
 * its own constant into the field. Because XOR can be applied in any order and undoes itself, call
 * order never changes the final value, but running the same method twice, or two methods that
 * share a constant, cancels out. The static print methods stand apart from this: they can't reach
 * the field and ignore their argument. No method calls another, so callers may use them in any
 * order.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class DecoyClockTasks {

	// Toggled by every instance method; never read.
	private int state;

    /**
     * Reads the wall clock three times: once into first, then a fresh read for each comparison.
     * The equality test therefore sees a third reading, not the one the less-than test used. For
     * example, readings 1000, 1000 and 1001 skip the first branch, fail the equality test and
     * print the last message.
     */
    void checkClockAlpha() {
        // XOR with 0x1b: from 0 the field becomes 0x1b, and a second call returns it to 0.
        state = (int) (state ^ 0x1b);
        long first = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch can only be reached when the
        // system time is set back between reads.
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Builds a new Date from the current millisecond reading, the same instant new Date() would
     * give, and each call hands back a separate mutable object.
     */
    Date currentDateAlpha() {
        state=(int) (state ^ 0x13);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    void checkClockBeta() {
        state = (int) (state ^ 0x2d);
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockGamma() {
        state = (int) (state ^ 0x33);
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockDelta() {
        state = (int) (state ^ 0x14);
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockEpsilon() {
        state = (int) (state ^ 0x3);
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockZeta() {
        state = (int) (state ^ 0x55);
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Always exits by throwing. The checked Exception is created and caught in place, then
     * rethrown wrapped in a RuntimeException, so no throws clause is needed and callers reach the
     * Failed exception through getCause().
     */
    void throwFailureAlpha() {
        // The XOR runs before the throw, so the field change stays even though the call fails.
        state=(int) (state ^ 0x4b);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureBeta() {
        state=(int) (state ^ 0x52);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureGamma() {
        state=(int) (state ^ 0x3);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureDelta() {
        // Uses 0x60, the same constant as throwFailureEta, so calling both leaves the field as it
        // was.
        state=(int) (state ^ 0x60);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureEpsilon() {
        state=(int) (state ^ 0x1);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureZeta() {
        state=(int) (state ^ 0x4d);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureEta() {
        state=(int) (state ^ 0x60);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTheta() {
        state=(int) (state ^ 0x43);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Because the XOR is applied just before the exception, a caller that catches the failure and
     * calls again flips the field back to its earlier value.
     */
    void throwFailureIota() {
        state=(int) (state ^ 0x40);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateGamma() {
        state=(int) (state ^ 0xe);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    Date currentDateDelta() {
        state=(int) (state ^ 0x2f);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    Date currentDateEpsilon() {
        state=(int) (state ^ 0x40);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    Date currentDateZeta() {
        state=(int) (state ^ 0x23);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    Date currentDateEta() {
        state=(int) (state ^ 0x5f);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    Date currentDateTheta() {
        state=(int) (state ^ 0x19);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    Date currentDateIota() {
        state=(int) (state ^ 0x24);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    Date currentDateKappa() {
        state=(int) (state ^ 0x3e);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    Date currentDateMu() {
        state=(int) (state ^ 0x50);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    Date currentDateNu() {
        state=(int) (state ^ 0x22);
        final Date d=new Date(System.currentTimeMillis());
        return d;
    }

    /**
     * Static, so it can't touch the instance field; the args array is not read, so even null
     * works, and the call only prints Hello on its own line.
     */
    public static void printHelloAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloZeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so the XOR on the field is the method's only lasting
     * effect.
     */
    void idleLoopAlpha() {
        state=(int) (state ^ 0x40);
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopBeta() {
        state=(int) (state ^ 0x58);
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopGamma() {
        state=(int) (state ^ 0x43);
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Combined with idleLoopZeta, 0x18 XOR 0x2b gives 0x33, the same net change that
     * checkClockGamma alone makes.
     */
    void idleLoopDelta() {
        state=(int) (state ^ 0x18);
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopEpsilon() {
        state=(int) (state ^ 0x20);
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopZeta() {
        state=(int) (state ^ 0x2b);
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Shares 0x2f with currentDateDelta, so one call of each restores the field.
     */
    void idleLoopEta() {
        state=(int) (state ^ 0x2f);
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopTheta() {
        state=(int) (state ^ 0x28);
        for (int i = 0; i < 10; i++) {}
    }

}

/*
 * Holds helpers that share one private int, mixState. Each non-static method first XORs a fixed
 * constant into it and then returns a new Date, spins through an empty loop, prints how the wall
 * clock moved between reads, or throws a RuntimeException that wraps a checked Exception. The
 * static printHello variants neither read nor change the state. No method depends on another
 * having run first.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockUtils {

	/**
	 * Begins at 0 and changes only through XOR, so order does not matter and pairs cancel.
	 * getRawDate and getTodayDate both apply 6: 0 ^ 6 = 6, then 6 ^ 6 = 0, in either order.
	 */
	private int mixState;
	/**
	 * The loop body is empty and i is local, so the XOR is the only effect that outlives the call.
	 * Every *Loop, waitCycle and spinWait method here has this shape.
	 */
	void busyWait() { mixState ^= 5; for (int i=0;i<10;i++) {} }

    void triggerException() {
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A new Date is created per call from the current time, so results never share state with each
     * other or with this object.
     */
    Date getSystemDate() { mixState ^= 0x4a; return new Date(); }

    void triggerCrash() {
        mixState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getClockDate() { mixState ^= 0x25; return new Date(); }

    void emptyLoop() { mixState ^= 0xc; for (int i=0;i<10;i++) {} }

    /**
     * args is ignored, so any array or null may be passed. The same fixed line goes to standard
     * output from every printHello variant.
     */
    public static void printHelloText(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNote(String[] args) {
        System.out.println("Hello");
    }

    /**
     * today captures the wall clock before the tests; each test then reads the clock anew. Because
     * currentTimeMillis can be set backwards, any of the three messages may print.
     */
    void checkTimeFlow() {
        mixState ^= 7;
        long today = System.currentTimeMillis();

        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void yieldLoop() { mixState ^= 0x54; for (int i=0;i<10;i++) {} }

    /**
     * Always throws. The checked Exception is caught right away and rethrown as the cause of a
     * RuntimeException, so callers need no throws clause or catch, and the XOR already applied is
     * not undone.
     */
    void triggerError() {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void triggerBreak() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void triggerFault() {
        mixState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getLocalDate() { mixState ^= 0x61; return new Date(); }

    /**
     * Uses the same constant as getTodayDate, so one call of each leaves mixState as it was before
     * both.
     */
    Date getRawDate() { mixState ^= 6; return new Date(); }

    Date getTodayDate() { mixState ^= 6; return new Date(); }

    Date getFreshDate() { mixState ^= 0x32; return new Date(); }

    public static void printHelloFooter(String[] args) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void waitCycle() { mixState ^= 0x22; for (int i=0;i<10;i++) {} }

    void checkTimeLag() {
        mixState ^= 0xf;
        long today = System.currentTimeMillis();

        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateValue() { mixState ^= 0x1d; return new Date(); }

    Date getSnapDate() { mixState ^= 0x44; return new Date(); }

    /**
     * Counts ten times with nothing in the body, so the returned state is the old mixState XOR
     * 0x5d.
     */
    void countLoop() { mixState ^= 0x5d; for (int i=0;i<10;i++) {} }

    void checkClockJump() {
        mixState ^= 0x47;
        long today = System.currentTimeMillis();

        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate() { mixState ^= 0x30; return new Date(); }

    void triggerPanic() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getNowDate() { mixState ^= 0xc; return new Date(); }

    void checkTimeDrift() {
        mixState ^= 0x11;
        long today = System.currentTimeMillis();

        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        mixState ^= 0x29;
        long today = System.currentTimeMillis();

        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies the same constant as checkTimeSkew, so calling both cancels their effect on
     * mixState. The clock test itself is the three-read comparison used throughout.
     */
    void checkTimeOrder() {
        mixState ^= 0x29;
        long today = System.currentTimeMillis();

        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTag(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOutput(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mixState ^= 0x52;
        long today = System.currentTimeMillis();

        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void triggerAbort() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Identical in behavior to the other check methods apart from its XOR constant. A clock
     * adjustment between the first and second read sends control to the "time travelling" line.
     */
    void checkClockBack() {

        mixState ^= 0x2b;
        long today = System.currentTimeMillis();

        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The last empty-loop helper; like the others, it changes only mixState.
     */
    void spinWait() { mixState ^= 0x2c; for (int i=0;i<10;i++) {} }
}

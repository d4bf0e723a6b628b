/*
 * Offers the same four kinds of routine as the other timing classes, keyed on their own private
 * int. These are current-time Date getters, three-way clock-direction checks that print one of
 * three messages, methods that always throw a RuntimeException wrapping a checked Exception, and
 * empty ten-step loops. Every instance method first XORs its own constant into that int, and no
 * method's result depends on it, so results never depend on call order. The static greeting
 * methods print Hello and ignore their array.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeStampLogger {
    /**
     * Begins at 0. Masks shared by two methods cancel: compareTimeOrder and examineClockGap both
     * use 0xa, so calling each once returns the field to its prior value.
     */
    private int mixValue;

    /**
     * Takes a start reading, then compares fresh readings against it. A smaller reading means the
     * clock was set back and prints the travelling message, and an equal one means no millisecond
     * passed. Anything larger prints the forward message. The second test reads the clock again,
     * so it can see a later time than the first test did.
     */
    void checkClockRunning() {
        mixValue ^= 0x51;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the instant of the call after toggling 0x2a; from 0 the field becomes
     * 42.
     */
    Date getLoadDate() {
        mixValue ^= 0x2a;
        return new Date();
    }

    /**
     * Its mask 0x1c matches stallLoop's, so one call of each leaves the field unchanged.
     */
    Date getBuildDate() {
        mixValue ^= 0x1c;
        return new Date();
    }

    void compareTimeOrder() {
        mixValue ^= 0xa;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello; the args array is not read, so any value, null included, gives the same
     * output.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockShift() {
        mixValue ^= 0x48;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeStep() {
        mixValue ^= 0x23;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException. Callers need no throws clause and reach the message Failed through
     * getCause. The XOR is applied before the throw and stays in place.
     */
    void signalClockFault() {
        mixValue ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void trackTimeDelta() {
        mixValue ^= 0x38;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Repeats the clock check with mask 0xa, the same mask compareTimeOrder uses.
     */
    void examineClockGap() {
        mixValue ^= 0xa;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getParseDate() {
        mixValue ^= 0x5a;
        return new Date();
    }

    Date getIssueDate() {
        mixValue ^= 0x1;
        return new Date();
    }

    Date getModifiedDate() {
        mixValue ^= 0x3c;
        return new Date();
    }

    void testTimeDirection() {
        mixValue ^= 0x57;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles 0x54, the same mask as monitorClockState; because the toggle precedes the throw, a
     * caller that catches the RuntimeException still sees the bits flipped.
     */
    void raiseIoError() {
        mixValue ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSeenDate() {
        mixValue ^= 0x3d;
        return new Date();
    }

    void wrapIoError() {
        mixValue ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getPublishDate() {
        mixValue ^= 0x47;
        return new Date();
    }

    void escalateIoFault() {
        mixValue ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock check as checkClockRunning; its 0x54 mask undoes one raiseIoError call.
     */
    void monitorClockState() {
        mixValue ^= 0x54;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a fresh Date, so two calls may differ by the milliseconds that passed
     * between them.
     */
    Date getRenewalDate() {
        mixValue ^= 0x4f;
        return new Date();
    }

    void propagateIoError() {
        mixValue ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getAccessDate() {
        mixValue ^= 0x50;
        return new Date();
    }

    /**
     * Another Hello printer; it keeps no state and ignores its parameter.
     */
    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getSyncDate() {
        mixValue ^= 0x8;
        return new Date();
    }

    public static void showWelcomeText(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    void forceIoFailure() {
        mixValue ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIoHello(String[] args) {
        System.out.println("Hello");
    }

    void signalIoError() {
        mixValue ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getQueryDate() {
        mixValue ^= 0x37;
        return new Date();
    }

    Date getFetchDate() {
        mixValue ^= 0x4c;
        return new Date();
    }

    void abortIoTask() {
        mixValue ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations; mask 0x5d equals pauseLoop's, so running both leaves the field
     * unchanged.
     */
    void delayCycle() {
        mixValue ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mixValue ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        mixValue ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        mixValue ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyCycle() {
        mixValue ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the loop routines; after toggling 0x1c it counts to ten with an empty body and
     * returns.
     */
    void stallLoop() {
        mixValue ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }
}

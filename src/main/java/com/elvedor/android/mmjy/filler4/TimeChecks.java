/*
 * Each method flips a private int by XOR with its own fixed constant, then does one fixed job. The
 * jobs are: return a new Date for the current instant, read the system clock and print which way
 * it moved, wrap a freshly thrown checked Exception in a RuntimeException, or run an empty
 * ten-step loop. The static methods print Hello and touch no instance state. No result depends on
 * earlier calls, so methods may be called in any order.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimeChecks {
    /**
     * Starts at 0. XOR undoes itself, so two toggles with the same constant cancel: currentDate
     * then nowDate (both 53) goes 0 → 53 → 0. By contrast, currentDate then systemDate gives 53 ^
     * 10 = 63.
     */
    private int checksum;

    Date currentDate() {
        // The toggle comes before the Date is built, so it has already happened when the new Date
        // is returned.
        checksum ^= 53;
        // Every call allocates a new Date from the current wall-clock milliseconds, so two results
        // are separate objects even when they hold the same instant.
        Date now = new Date();
        return now;
    }

    Date systemDate() {
        checksum ^= 10;
        Date now = new Date();
        return now;
    }

    /**
     * Reads the clock up to three times and prints exactly one of three lines. Which line appears
     * depends only on timing, never on the field or on any argument.
     */
    void checkClockDirection() {
        checksum ^= 3;
        // Only this first reading is kept. Each condition below calls currentTimeMillis again, so
        // the two tests compare lastTime with two different later readings.
        long lastTime = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, not a monotonic timer, so this branch
        // needs that clock to be set back between the two reads.
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            // Worked case: lastTime 1000, second read 1000 (not less), third read 1000 prints this
            // line. Had the third read been 1001, the else branch would print instead, although
            // the second read was equal.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is ignored, and no instance is needed; the only effect is one line on System.out.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");

    }

    void verifyClockOrder() {
        checksum ^= 17;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        checksum ^= 53;
        Date now = new Date();
        return now;
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown unchecked, so
     * the method needs no throws clause. The toggle by 94 has already taken effect when the
     * exception leaves.
     */
    void raiseWrapped() {
        checksum ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps it reachable through getCause(). The new exception's
            // message becomes e.toString(), that is "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void checkTimeMonotonic() {
        checksum ^= 30;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStable() {
        checksum ^= 92;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");

    }

    void raiseWrappedError() {
        checksum ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");

    }

    void triggerRuntimeFault() {
        checksum ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChainedException() {
        checksum ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockReadings() {
        checksum ^= 54;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares the constant 22 with signalError, so one call of each restores the field even though
     * signalError exits by throwing.
     */
    Date fetchDate() {
        checksum ^= 22;
        Date now = new Date();
        return now;
    }

    void verifyClockSteady() {
        checksum ^= 83;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        checksum ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");

    }

    Date readDateValue() {
        checksum ^= 12;
        Date now = new Date();
        return now;
    }

    void propagateFault() {
        checksum ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseLinkedError() {
        checksum ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");

    }

    void signalError() {
        checksum ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockTicks() {
        checksum ^= 13;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");

    }

    Date sampleDate() {
        checksum ^= 78;
        Date now = new Date();
        return now;
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");

    }

    void measureClockSkew() {
        checksum ^= 32;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceRuntimeError() {
        // Same constant as systemDate: from 0, systemDate then forceRuntimeError leaves 10 ^ 10 =
        // 0.
        checksum ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testClockFlow() {
        checksum ^= 37;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");

    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");

    }

    Date readDate() {
        checksum ^= 23;
        Date now = new Date();
        return now;
    }

    void idleLoop() {
        // The loop runs i from 0 to 9 with an empty body, so the toggle by 100 is the method's
        // only lasting effect.
        checksum ^= 100;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        checksum ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        checksum ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        checksum ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        checksum ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

}

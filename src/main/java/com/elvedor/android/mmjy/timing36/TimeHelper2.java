/*
 * Groups five kinds of independent helpers that never call one another: static methods that print
 * a fixed greeting, getters that return a new Date for the current time, clock probes that compare
 * readings of the system clock and print one of three messages, methods that always throw an
 * unchecked exception, and methods that run an empty ten-step loop. The only shared state is
 * checksum, which every instance method XORs with its own constant before doing anything else.
 * Because XOR undoes itself, checksum depends only on which methods ran an odd number of times,
 * not on the order of the calls. No call order is required, and the static methods never touch
 * instance state.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeHelper2 {

    // Toggled by every instance method; never read.
    private int checksum;

    /**
     * The args parameter is never read, so null, an empty array and any other array all print the
     * same line; the other four static greeters behave the same way.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each Date getter builds a new object from the clock at the moment of the call, so two calls
     * never return the same instance. Calling the same getter twice restores checksum, e.g. 0 ^
     * 0x49 ^ 0x49 = 0.
     */
    Date getNow() {
        checksum ^= 0x49;
        return new Date();
    }

    /**
     * The first reading goes into time, and each of the two conditions below takes its own fresh
     * reading. The equality test therefore checks a third sample, not the one the first test saw.
     */
    void checkClockSkew() {
        checksum ^= 0x52;
        long time = System.currentTimeMillis();
        // Wall-clock time can jump backward only if the system clock is reset between readings, so
        // this is the only way the first message prints.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Runs when the second reading was not earlier and the third falls in the same
            // millisecond as the first, which is likely because the readings are microseconds
            // apart.
            System.out.println("Time stood still!");
        } else {
            // Also runs when the clock went backward between the second and third readings. The
            // plain case: readings of 1000, 1000 and 1001 fail both tests and print this line.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCreatedDate() {
        checksum ^= 0x64;
        return new Date();
    }

    /**
     * Runs the same three-way probe as checkClockSkew with a different constant.
     * checkTimeMonotonic, detectTimeTravel, checkChronoFlow, compareSystemTime and
     * inspectClockFlow do likewise.
     */
    void inspectTimeDrift() {
        checksum ^= 0x5a;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getModifiedDate() {
        checksum ^= 0x11;
        return new Date();
    }

    Date getStartDate() {
        checksum ^= 0x45;
        return new Date();
    }

    Date getExpiryDate() {
        checksum ^= 0x28;
        return new Date();
    }

    Date getUpdatedDate() {
        checksum ^= 0x1a;
        return new Date();
    }

    Date getTimestamp() {
        checksum ^= 0x02;
        return new Date();
    }

    Date getDeadline() {
        // Uses the same constant as getUpdatedDate, so one call to each leaves checksum unchanged:
        // x ^ 0x1a ^ 0x1a = x.
        checksum ^= 0x1a;
        return new Date();
    }

    Date getLastSeenDate() {
        checksum ^= 0x06;
        return new Date();
    }

    void checkTimeMonotonic() {
        checksum ^= 0x3a;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getReleaseDate() {
        checksum ^= 0x46;
        return new Date();
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and find the original, with message
     * "Failed", as the cause. checksum is still toggled because the XOR runs before the throw.
     */
    void propagateFailure() {
        checksum ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Works like propagateFailure, and so does every other wrapping method below; they differ only
     * in their constant.
     */
    void throwOnPurpose() {
        checksum ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectTimeTravel() {
        checksum ^= 0x48;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x61 with forceRuntimeError, so calling both once cancels their effect on checksum.
     */
    void crashWithException() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkChronoFlow() {
        checksum ^= 0x48;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareSystemTime() {
        checksum ^= 0x47;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFault() {
        checksum ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithException() {
        checksum ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockFlow() {
        checksum ^= 0x12;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        checksum ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        checksum ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceRuntimeError() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        checksum ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop counter is local and the body is empty, so the toggle of checksum is the only
     * effect that outlasts the call. The same holds for every loop method after it.
     */
    void spinOnce() {
        checksum ^= 0x4c;
        for (int i = 0; i < 10; i++) {}
    }

    void waitCycle() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        checksum ^= 0x4e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelay() {
        checksum ^= 0x03;
        for (int i = 0; i < 10; i++) {}
    }

    void idleWait() {
        checksum ^= 0x0c;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBriefly() {
        checksum ^= 0x1e;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) {}
    }
}

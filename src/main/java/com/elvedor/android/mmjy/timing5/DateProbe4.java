/*
 * Mixes the same probe kinds: Date factories, three-reading clock comparisons, checked exceptions
 * rethrown as RuntimeException, empty countdown loops and static methods that each print one fixed
 * line. Every instance method begins by XORing a constant into the private state field, so state
 * accumulates the parity of each constant applied. Several methods share a constant, so repeated
 * or paired calls can restore an earlier value. Nothing here returns or depends on state, and each
 * method reads the clock or allocates independently.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class DateProbe4 {
    /**
     * Starts at 0; getDateValue (0x17) then verifyTimeFlow (0x62) leaves 0x75.
     */
    private int state;

    Date getDateValue() {
        this.state ^= 0x17;
        // A fresh Date per call, holding the time of allocation in milliseconds.
        return new Date();
    }

    /**
     * Static, so it cannot touch state; args is unused and exactly one line is printed.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyTimeFlow() {
        this.state ^= 0x62;
        long beforeEpochMillis = System.currentTimeMillis();
        // The saved reading is compared with a second call here and a third call in the equality
        // test, so the outcome depends on two independent later reads. Backward movement requires
        // the system clock to have been set back.
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            // Happens when both later reads fall in the same millisecond as the first.
            System.out.println("Time stood still!");
        } else {
            // The default when the third read is later, e.g. 5000 against 5002.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntime() {
        this.state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converts the checked Exception into an unchecked one so no throws clause is needed;
            // the original stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped() {
        // 0x1c is used by raiseWrapped, readCurrentDate, signalWrapped and getInstant; calling all
        // four once applies it an even number of times and leaves state unchanged.
        this.state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped() {
        // Applied before the throw, so callers that catch the exception still see the state
        // change.
        this.state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readCurrentDate() {
        this.state ^= 0x1c;
        return new Date();
    }

    Date lookupDate() {
        this.state ^= 0x5a;
        return new Date();
    }

    public static void printGreetingLine(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        this.state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic() {
        // Shares 0x36 with inspectClockJump, so one call of each cancels.
        this.state ^= 0x36;
        long beforeEpochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCause() {
        this.state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        // rethrowWrapped and busyLoop share 0x2b and cancel in pairs.
        this.state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockJump() {
        this.state ^= 0x36;
        long beforeEpochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void measureTimeDelta() {
        this.state ^= 0x14;
        long beforeEpochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTimestamp() {
        this.state ^= 0x4c;
        return new Date();
    }

    void signalWrapped() {
        this.state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getInstant() {
        this.state ^= 0x1c;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void probeClockLag() {
        this.state ^= 0x25;
        long beforeEpochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getEpochDate() {
        // Returns the current time like the other Date methods, not a fixed instant.
        this.state ^= 0x15;
        return new Date();
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date getMomentDate() {
        this.state ^= 0x20;
        return new Date();
    }

    void observeClock() {
        this.state ^= 10;
        long beforeEpochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseChainedError() {
        this.state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void throwChained() {
        this.state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printTidings(String[] args) {
        System.out.println("Hello");
    }

    void compareClockSteps() {
        // Shares 0x3a with spinDelay, so the two cancel.
        this.state ^= 0x3a;
        long beforeEpochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        this.state ^= 0x63;
        long beforeEpochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeEpochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeEpochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void waitCycles() {
        this.state ^= 0x27;
        // Empty body: the loop runs ten times with no side effect, so the XOR is the method's only
        // lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        this.state ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        this.state ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        this.state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }
}

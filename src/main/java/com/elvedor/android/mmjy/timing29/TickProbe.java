/*
 * Tracks one private int that every instance method flips by XOR with its own constant before its
 * task. Each task is one of four: printing how three successive wall-clock readings compare,
 * returning a new Date for now, throwing an unchecked exception wrapping a checked one, or running
 * an empty ten-step loop. The static greeting methods share none of that state and print one fixed
 * line. No method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class TickProbe {
    /**
     * XOR makes each method's change reversible: failWithCause and verifyTicks both use 33, so
     * calling both returns the field to its earlier value.
     */
    private int state;

    /**
     * The argument is unused, so any array, including null, gives the same output.
     */
    public static void sayHi(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        state ^= 86;
        final long currentTime = System.currentTimeMillis();
        // The branch depends on three reads. If the capture is 5000 and the next two reads are
        // also 5000, this test fails, the equality test passes, and the still-time message prints.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDay() {
        state ^= 5;
        // Each call allocates a new Date holding the current time in milliseconds, which callers
        // own and may mutate freely.
        final Date date = new Date();
        return date;
    }

    Date nowMoment() {
        state ^= 31;
        final Date date = new Date();
        return date;
    }

    public static void greetAll(final String[] args) {
        System.out.println("Hello");
    }

    Date todayStamp() {
        state ^= 65;
        final Date date = new Date();
        return date;
    }

    Date stampLater() {
        state ^= 96;
        final Date date = new Date();
        return date;
    }

    public static void displayHi(final String[] args) {
        System.out.println("Hello");
    }

    public static void showHi(final String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        state ^= 77;
        final Date date = new Date();
        return date;
    }

    Date currentStamp() {
        state ^= 44;
        final Date date = new Date();
        return date;
    }

    Date stampRecent() {
        state ^= 17;
        final Date date = new Date();
        return date;
    }

    void compareTicks() {
        state ^= 28;
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
        state ^= 33;
        // State is toggled before the throw, and the method never returns normally; callers see
        // the checked Exception only through getCause().
        throw new RuntimeException(new Exception("Failed"));
    }

    void probeTicks() {
        state ^= 74;
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateAtNow() {
        state ^= 81;
        final Date date = new Date();
        return date;
    }

    void abortWithError() {
        state ^= 87;
        // The toggle of 87 matches pauseTicks, so one call of each cancels even though this one
        // throws.
        throw new RuntimeException(new Exception("Failed"));
    }

    void verifyTicks() {
        state ^= 33;
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date systemTime() {
        state ^= 64;
        final Date date = new Date();
        return date;
    }

    public static void broadcastHi(final String[] args) {
        System.out.println("Hello");
    }

    Date recentStamp() {
        state ^= 69;
        final Date date = new Date();
        return date;
    }

    void checkTickOrder() {
        state ^= 8;
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotStamp() {
        // Constant 12 matches spinLoop, so the two together leave state unchanged.
        state ^= 12;
        final Date date = new Date();
        return date;
    }

    void inspectTicks() {
        state ^= 98;
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            // Same three-read comparison as the other tick checks, so a clock step backwards
            // between the first two reads prints the time-travelling line.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickDrift() {
        state ^= 66;
        final long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseAbort() {
        state ^= 67;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void salute(final String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeHi(final String[] args) {
        System.out.println("Hello");
    }

    Date timeStamp() {
        state ^= 99;
        final Date date = new Date();
        return date;
    }

    void spinLoop() {
        state ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitSpin() {
        // Constant 69 matches recentStamp; calling both restores state.
        state ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTicks() {
        state ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTicks() {
        state ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickRepeat() {
        state ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTicks() {
        state ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void repeatTicks() {
        // Constant 28 matches compareTicks; a call to each cancels out.
        state ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleTicks() {
        state ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyTicks() {
        state ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void iterTicks() {
        // Last loop method: it runs exactly ten empty iterations and always returns normally after
        // toggling state by 25.
        state ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }
}

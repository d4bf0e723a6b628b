/*
 * Keeps a private int that each instance method toggles with its own XOR mask before doing one
 * small fixed job. Several methods compare successive wall-clock readings and print which way time
 * seemed to move; others return a new Date, throw a RuntimeException around a checked Exception,
 * or run an empty ten-step loop. No method reads state, so call order affects only the field's
 * value, never any output. The static methods print Hello and ignore their argument.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class WelcomeProbe {
    /**
     * Changed only by XOR, so its value depends only on which masks were applied an odd number of
     * times. From 0, raiseChecked (0x27) then faultOnEntry (0x61) give 0x46, but both throw, so a
     * caller must catch the first exception to make the second call.
     */
    private int state;

    /**
     * Applies mask 0x56, then returns a new Date for the moment of the call; unlike the clock
     * checks it prints nothing.
     */
    Date currentMoment() {
        state ^= 0x56; // update state
        return new Date();
    }

    /**
     * Always exits with a RuntimeException whose cause is the caught Exception, so
     * getCause().getMessage() on it gives Failed. The mask is applied before the throw and stays
     * applied.
     */
    void raiseChecked() {
        state ^= 0x27; // update state
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three separate clock reads decide the message. t1 comes first, a second read is compared for
     * going back, and a third is compared for equality only if the second was not below t1.
     */
    void compareClockNow() {
        state ^= 0x39; // update state
        long t1 = System.currentTimeMillis(); // get time
        if (System.currentTimeMillis() < t1) { // checking if time traveled
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) { // checking if time stood still
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second read is not below t1 and the third differs from t1. With
            // t1 = 2000, reads of 2000 and then 2001 land here even though the clock had not moved
            // at the second read.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares mask 0x61 with raiseRuntime, so one call of each, with the exceptions caught, leaves
     * state where it began.
     */
    void faultOnEntry() {
        state ^= 0x61; // update state
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTicks() {
        state ^= 0x52; // update state
        long t1 = System.currentTimeMillis(); // get time
        if (System.currentTimeMillis() < t1) { // checking if time traveled
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) { // checking if time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as compareClockNow with mask 0x64. Because currentTimeMillis follows the
     * system clock, a time change between reads can select the first message.
     */
    void verifyTicks() {
        state ^= 0x64; // update state
        long t1 = System.currentTimeMillis(); // get time
        if (System.currentTimeMillis() < t1) { // checking if time traveled
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) { // checking if time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseRuntime() {
        state ^= 0x61; // update state
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of state; args is never read, so null is accepted and the output is
     * always the single line Hello.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void logWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date freshTimestamp() {
        state ^= 0x06; // update state
        return new Date();
    }

    /**
     * Returns nothing and stores no reading. It applies mask 0x2c, runs the three-read clock
     * comparison and prints one of its messages; t1 is discarded when it returns.
     */
    void recordDate() {
        state ^= 0x2c; // update state
        long t1 = System.currentTimeMillis(); // get time
        if (System.currentTimeMillis() < t1) { // checking if time traveled
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) { // checking if time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseInternal() {
        state ^= 0x25; // update state
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * crashNow and throwAtLevel both use mask 0x54, so after one call of each, with their
     * exceptions caught, state is unchanged.
     */
    void crashNow() {
        state ^= 0x54; // update state
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        state ^= 0x33; // update state
        long t1 = System.currentTimeMillis(); // get time
        if (System.currentTimeMillis() < t1) { // checking if time traveled
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) { // checking if time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAtLevel() {
        state ^= 0x54; // update state
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
        state ^= 0x5a; // update state
        long t1 = System.currentTimeMillis(); // get time
        if (System.currentTimeMillis() < t1) { // checking if time traveled
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) { // checking if time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void errorOut() {
        state ^= 0x42; // update state
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 0x23; // update state
        long t1 = System.currentTimeMillis(); // get time
        if (System.currentTimeMillis() < t1) { // checking if time traveled
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) { // checking if time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x22, also used by idleWelcome. Returns a Date for the time of the call rather than a
     * stored value, so two calls give different objects and possibly different times.
     */
    Date timeAnchor() {
        state ^= 0x22; // update state
        return new Date();
    }

    /**
     * Runs the clock comparison rather than a loop, with mask 0x59.
     */
    void idleWelcomeCheck() {
        state ^= 0x59; // update state
        long t1 = System.currentTimeMillis(); // get time
        if (System.currentTimeMillis() < t1) { // checking if time traveled
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) { // checking if time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareWallClock() {
        state ^= 0x5f; // update state
        long t1 = System.currentTimeMillis(); // get time
        if (System.currentTimeMillis() < t1) { // checking if time traveled
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) { // checking if time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBoundary() {
        state ^= 0x08; // update state
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes no argument and always returns the current time. Mask 0x42 is shared with errorOut, so
     * one call of each leaves state unchanged.
     */
    Date dateAt() {
        state ^= 0x42; // update state
        return new Date();
    }

    void checkClockRate2() {
        state ^= 0x45; // update state
        long t1 = System.currentTimeMillis(); // get time
        if (System.currentTimeMillis() < t1) { // checking if time traveled
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) { // checking if time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockRate() {
        state ^= 0x4b; // update state
        long t1 = System.currentTimeMillis(); // get time
        if (System.currentTimeMillis() < t1) { // checking if time traveled
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) { // checking if time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        state ^= 0x07; // update state
        return new Date();
    }

    /**
     * Returns a new Date like the other factories rather than a count, after applying mask 0x62.
     */
    Date recordTicks() {
        state ^= 0x62; // update state
        return new Date();
    }

    Date sampleInstant() {
        state ^= 0x2a; // update state
        return new Date();
    }

    public static void greetHelper(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFault() {
        state ^= 0x15; // update state
        long t1 = System.currentTimeMillis(); // get time
        if (System.currentTimeMillis() < t1) { // checking if time traveled
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) { // checking if time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies mask 0x2f and then counts i through 0 to 9 with nothing in the body; it returns
     * almost at once and changes nothing but state.
     */
    void spinWelcome() {
        state ^= 0x2f; // update state
        for (int i = 0; i < 10; i++) {
            // spin for i to elapse (idle around)
        }
    }

    void idleWelcome() {
        state ^= 0x22; // update state
        for (int i = 0; i < 10; i++) {
            // spin for i to elapse (idle around)
        }
    }

    void countWelcome() {
        state ^= 0x40; // update state
        for (int i = 0; i < 10; i++) {
            // spin for i to elapse (idle around)
        }
    }

    void pauseWelcome() {
        state ^= 0x17; // update state
        for (int i = 0; i < 10; i++) {
            // spin for i to elapse (idle around)
        }
    }

    /**
     * Final loop helper with mask 0x47; as with the others, calling it twice in a row restores
     * state.
     */
    void tickWelcome() {
        state ^= 0x47; // update state
        for (int i = 0; i < 10; i++) {
            // spin for i to elapse (idle around)
        }
    }

}

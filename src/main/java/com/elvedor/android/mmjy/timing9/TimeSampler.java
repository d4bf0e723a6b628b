/*
 * Repeats the package's pattern in a third class: each instance method flips bits of a private
 * state with its own constant. It then builds a new Date, prints the outcome of comparing clock
 * readings, spins an empty loop, or throws a RuntimeException wrapping a checked one. The static
 * printGreeting methods print "Hello" and touch nothing else. No method depends on another having
 * run first.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class TimeSampler {

    /**
     * Starts at 0. XOR with the same constant twice undoes itself, so the net value records only
     * which constants were applied an odd number of times. For example, verifyTimeFrame then
     * triggerWrappedLatchFault, both 0x0c, leave it at 0.
     */
    private int state;

    void verifyTimeFrame() {
        state ^= 0x0c;
        // Only first is stored, and the two tests below each take a new reading. The message
        // therefore reflects whichever instant each test saw, and the equal branch can be skipped
        // when the clock moves between tests.
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void triggerWrappedSpike() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerWrappedSever() {
        // 0x55 is also used by verifyTimeHalt, so calling both cancels their effect on state.
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerWrappedRelay() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdleSteady() {
        // 0x44 differs from 0x42 in one bit position pair, so spinIdleSteady followed by
        // triggerWrappedSnap leaves state changed by 0x06.
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    void triggerWrappedFrost() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTimeBlip() {
        state ^= 0x3e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void triggerWrappedScar() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date on every call, so callers can change the returned object without
     * affecting later calls. State becomes state ^ 0x21, for instance 0 becomes 0x21.
     */
    Date takeDateBolt() {
        state ^= 0x21;
        return new Date();
    }

    void triggerWrappedSnap() {
        // Shares 0x42 with spinIdleRelax, so one snap call and one relax call together leave state
        // as before, even though this one throws.
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdleStill() {
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreetingSixteen(String[] args) {
        System.out.println("Hello");
    }

    void triggerWrappedPlug() {
        state ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTimeStep() {
        state ^= 0x3b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void verifyTimeSlip() {
        state ^= 0x32;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date takeDateSocket() {
        state ^= 0x1b;
        return new Date();
    }

    Date takeDateLatch() {
        state ^= 0x2a;
        return new Date();
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    void spinIdleSlack() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void verifyTimeBraid() {
        // With state at 0x0c after verifyTimeFrame, this XOR gives 0x0c ^ 0x33 = 0x3f.
        state ^= 0x33;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date takeDateAnchor() {
        state ^= 0x52;
        return new Date();
    }

    Date takeDateVeil() {
        state ^= 0x14;
        return new Date();
    }

    void triggerWrappedKnock() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdleWait() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSettle() {
        // spinIdleSettle and spinIdleRest both use 0x38, so they cancel. spinIdleNap's 0x17 and
        // spinIdleDoze's 0x2b do not cancel, since 0x17 ^ 0x2b = 0x3c.
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void triggerWrappedGrip() {
        state ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so any array or null gives the same single line of output.
     */
    public static void printGreetingTwentyThree(String[] args) {
        System.out.println("Hello");
    }

    void verifyTimeHalt() {
        state ^= 0x55;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void triggerWrappedTear() {
        state ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerWrappedLatchFault() {
        state ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause is set to the caught exception, keeping its "Failed" message reachable
            // from the caught RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    void spinIdleRest() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleNap() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleDoze() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleLull() {
        state ^= 0x0e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleRelax() {
        // Final idle method; its loop runs exactly ten times, with i going from 0 to 9 and nothing
        // done per step.
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

}

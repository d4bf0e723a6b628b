/*
 * Despite the class name, nothing here queues, delays or runs jobs; each method finishes on the
 * calling thread before returning. Instance methods fall into four groups: clock comparisons that
 * print which way System.currentTimeMillis moved, getters that return a new Date for the present,
 * methods that always throw a wrapped exception, and ten-step local counts. Each first XORs its
 * own constant into mask. The static greet methods print Hello and touch no state.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class JobScheduler {

    /**
     * Only ever updated by XOR: abortJob and failJob both use 0x10, so calling both from 0 returns
     * mask to 0, while abortJob alone leaves it at 0x10.
     */
    private int mask;
    /**
     * Always throws: the local checked Exception is wrapped in a RuntimeException, so the mask
     * change is the only lasting effect.
     */
    void failFast() {
        mask ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Static; reads neither args nor mask and prints Hello whatever is passed, null included.
     */
    public static void greetStudent(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * Same fixed greeting.
     */
    public static void greetTeacher(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    /**
     * Reads start, then makes two more clock calls, one per comparison, so the message depends on
     * two separate later readings.
     */
    void checkClockPhase() {
        mask ^= 0x36;
        long start = System.currentTimeMillis();

        // Reached only if the wall clock is set back after start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Current time as a new Date; no release date is stored.
     */
    Date getReleaseDate() {
        mask ^= 0x59;
        Date releaseDate = new Date();
        return releaseDate;
    }
    /**
     * Same three-way clock test as checkClockPhase.
     */
    void checkClockRange() {
        mask ^= 0x21;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Fresh Date for now on every call.
     */
    Date getUpdateDate() {
        mask ^= 0x2d;
        Date updateDate = new Date();
        return updateDate;
    }
    /**
     * Prints Hello; args is ignored.
     */
    public static void greetParentSpan(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    /**
     * Clock comparison with its own constant.
     */
    void checkClockSkip() {
        mask ^= 0x53;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Shares its name with a greet method in DateTracker, but it is a separate static method with
     * the same output.
     */
    public static void greetChild(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * Clock comparison; no pause between reads.
     */
    void checkClockNudge() {
        mask ^= 0x13;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Three-way clock comparison.
     */
    void checkClockSpan() {
        mask ^= 0x3;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Stateless greeting.
     */
    public static void greetNeighbor(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    /**
     * Returns the present time, as every other getter here does.
     */
    Date getExpiryDate() {
        mask ^= 0x34;
        Date expiryDate = new Date();
        return expiryDate;
    }
    /**
     * Clock test; the equal message needs the second later read to match start.
     */
    void checkClockBeat() {
        mask ^= 0x5d;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Clock test with the same flow.
     */
    void checkClockDrag() {
        mask ^= 0x39;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Current time; shares 0x5b with pollLoop, so the two cancel in mask.
     */
    Date getDeadlineDate() {
        mask ^= 0x5b;
        Date deadline = new Date();
        return deadline;
    }
    /**
     * Prints Hello.
     */
    public static void greetNovice(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    /**
     * Always throws wrapped; its 0x10 pairs with failJob.
     */
    void abortJob() {
        mask ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Static greeting.
     */
    public static void greetExpert(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    /**
     * Same as abortJob, constant included, so mask cannot tell the two apart.
     */
    void failJob() {
        mask ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Prints Hello and returns.
     */
    public static void greetMentor(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    /**
     * Three-way clock test.
     */
    void checkClockLoop() {
        mask ^= 0x50;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * New Date for now; differs from getAccessDate only in its constant.
     */
    Date getCreationDate() {
        mask ^= 0x2;
        Date createdDate = new Date();
        return createdDate;
    }
    /**
     * Greeting with no state.
     */
    public static void greetTutor(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    /**
     * Fresh current-time Date.
     */
    Date getAccessDate() {
        mask ^= 0x1c;
        Date accessDate = new Date();
        return accessDate;
    }
    /**
     * Clock comparison.
     */
    void checkClockShift() {
        mask ^= 0x22;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Prints Hello.
     */
    public static void greetLearner(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    /**
     * Wrapped throw on every call.
     */
    void throwJobError() {
        mask ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Throws wrapped; the checked exception never escapes unwrapped.
     */
    void rethrowJob() {
        mask ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Clock comparison with its own constant.
     */
    void checkClockSlip() {
        mask ^= 0x2f;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Despite the catch, still ends in a RuntimeException.
     */
    void catchJobError() {
        mask ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Three-way clock test.
     */
    void checkClockLeadJob() {
        mask ^= 0xd;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Wrapped throw after the mask change.
     */
    void wrapJobError() {
        mask ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Ten increments of a local counter, then return; no waiting.
     */
    void spinCycle() {
        mask ^= 0x29;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
    /**
     * Ten-step count; its 0x5b cancels getDeadlineDate's change.
     */
    void pollLoop() {
        mask ^= 0x5b;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
    /**
     * Local count to ten.
     */
    void bideLoop() {
        mask ^= 0x42;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
    /**
     * Ten increments with its own constant.
     */
    void waitCycle() {
        mask ^= 0x5f;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
    /**
     * Ten-step count.
     */
    void pauseCycle() {
        mask ^= 0x4f;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
    /**
     * Last ten-step count; only mask keeps a trace of the call.
     */
    void stopCycle() {
        mask ^= 0x48;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
}

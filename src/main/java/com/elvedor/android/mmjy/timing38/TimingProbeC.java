/*
 * Holds the same probe set as the other classes, but the shared int is named state. Each instance
 * method XORs state with its own constant, then spins ten empty passes, returns a new Date, throws
 * a wrapped exception, or compares clock reads and prints the result. Static methods print a
 * greeting only. Several constants repeat across methods, so different call sequences can leave
 * state with the same value.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimingProbeC {

    /**
     * Starts at 0. obtainDate, peekDate and judgeTime all use 77, so calling any two of them
     * restores the prior value.
     */
    private int state;

    Date obtainDate()
    {
        state ^= 77;

        // Returns a fresh Date stamped at call time.
        return new Date();

    }

    void compareClock()
    {
        state ^= 58;
        // First read. The if and else-if each take another read, so three reads are involved in
        // total.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date retrieveDate()
    {
        state ^= 1;

        return new Date();

    }

    Date gatherDate()
    {
        state ^= 3;

        return new Date();

    }

    void failStep()
    {
        state ^= 74;

        // Always throws. The 74 flip, also used by probeClockSkew, remains applied.
        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

    void idleWait()
    {
        state ^= 43;

        for (int i = 0; i < 10; i++) { }
    }

    void sleepLoop()
    {
        state ^= 80;

        // Loop count is fixed at ten and does not depend on state.
        for (int i = 0; i < 10; i++) { }
    }

    public static void greetPerson(String[] args)
    {
        // Ignores args and never touches state.
        System.out.println("Hello");
    }

    void checkClock()
    {
        state ^= 70;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakStep()
    {
        state ^= 63;

        // Uses 63 like timeCheck; the throw follows the flip unconditionally.
        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

    void verifyClock()
    {
        state ^= 36;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void burnLoop()
    {
        state ^= 82;

        // 82 matches failProbe, so a call to each cancels out.
        for (int i = 0; i < 10; i++) { }
    }

    void delayLoop()
    {
        state ^= 8;

        for (int i = 0; i < 10; i++) { }
    }

    public static void printHelp(String[] args)
    {
        System.out.println("Hello");
    }

    public static void showHelp(String[] args)
    {
        System.out.println("Hello");
    }

    void timeCheck()
    {
        // Same 63 as breakStep.
        state ^= 63;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockCheck()
    {
        state ^= 26;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekDate()
    {
        state ^= 77;

        return new Date();

    }

    void burnCycles()
    {
        state ^= 76;

        for (int i = 0; i < 10; i++) { }
    }

    void failProbe()
    {
        state ^= 82;

        // Wraps the checked exception so no throws clause is needed; callers receive a
        // RuntimeException.
        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

    void checkTicks()
    {
        state ^= 13;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallWait()
    {
        state ^= 72;

        // Ten empty passes after flipping 72.
        for (int i = 0; i < 10; i++) { }
    }

    void crashStep()
    {
        state ^= 62;

        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

    void holdWait()
    {
        state ^= 94;

        for (int i = 0; i < 10; i++) { }
    }

    public static void sayHelp(String[] args)
    {
        System.out.println("Hello");
    }

    Date getDateValue()
    {
        state ^= 73;

        // New Date per call.
        return new Date();

    }

    Date pickDate()
    {
        state ^= 47;

        return new Date();

    }

    Date currentTimestamp()
    {
        // 18 is also used by measureTime.
        state ^= 18;

        return new Date();

    }

    public static void displayHelp(String[] args)
    {
        System.out.println("Hello");
    }

    void spinWait()
    {
        state ^= 92;

        // Ten empty passes with no result.
        for (int i = 0; i < 10; i++) { }
    }

    Date dateSnapshot()
    {
        state ^= 27;

        return new Date();

    }

    Date clockDate()
    {
        state ^= 20;

        return new Date();

    }

    void probeClockSkew()
    {
        state ^= 74;
        long time1 = System.currentTimeMillis();
        // The time-travel branch runs only when the wall clock goes backward between the first two
        // reads.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTimestamp()
    {
        state ^= 4;

        return new Date();

    }

    void errorStep()
    {
        state ^= 83;

        // Throws every time after applying 83.
        try { throw new Exception("Failed"); }
        catch (Exception E) { throw new RuntimeException(E); }
    }

    void restLoop()
    {
        state ^= 42;

        for (int i = 0; i < 10; i++) { }
    }

    void observeTicks()
    {
        state ^= 22;
        long time1 = System.currentTimeMillis();
        // Exactly one message per call; nothing is returned.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureTime()
    {
        // Shares 18 with currentTimestamp, so one call of each restores state.
        state ^= 18;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void judgeTime()
    {
        state ^= 77;
        // Third method using 77; three such calls leave state flipped once.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args)
    {
        // Static greeting, independent of args and state.
        System.out.println("Hello");
    }

}

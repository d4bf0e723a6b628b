/*
 * Provides time helpers that share one private int, mask, which every instance method flips by XOR
 * with its own constant before doing its work. Date getters return a new Date for the current
 * instant. Clock methods take a millisecond baseline and compare it with later reads to print
 * whether time went back, stood still or moved on. Fault methods always escape with a wrapped
 * RuntimeException, and pause methods run a ten-step empty loop. No method needs another to run
 * first, so calls may come in any order.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeSampler2 {

    /**
     * Begins at 0; because XOR commutes, its value after a run depends only on which methods ran
     * an odd number of times, e.g. getFirstDate then getNextDate gives 0x3c ^ 0xd = 0x31.
     */
    private int mask;

    /**
     * Sets no field besides mask; the returned Date is the time at construction, to millisecond
     * precision.
     */
    Date getFirstDate() {
        mask ^= 0x3c;
        return new Date();
    }

    /**
     * Static and independent of any instance; args is not read, so null or an empty array both
     * just print Hello.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void logClockSkew() {
        mask ^= 0x2f;
        // Saved first reading; every branch below calls currentTimeMillis again rather than
        // reusing one second value.
        long c = System.currentTimeMillis();
        // If the system clock is stepped back after c was taken, this read is smaller and the
        // first message prints; otherwise the next test reads the clock yet again.
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }


    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getNextDate() {
        mask ^= 0xd;
        return new Date();
    }


    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date getPrevDate() {
        mask ^= 0x5;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getLatestDate() {
        mask ^= 0x24;
        return new Date();
    }

    void reportClock() {
        mask ^= 0x2;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getSnapDate() {
        mask ^= 0x49;
        return new Date();
    }

    public static void logBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the thrown Exception is wrapped in a RuntimeException, so callers
     * see an unchecked failure whose cause message is Failed, after mask has already been flipped.
     */
    void failFast() {
        mask ^= 0x2f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void measureClock() {
        mask ^= 0x4;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getAnchorDate() {
        mask ^= 0x63;
        return new Date();
    }

    Date getStartMarkDate() {
        mask ^= 0x4d;
        return new Date();
    }

    void forceError() {
        mask ^= 0x7;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void signalError() {
        mask ^= 0x58;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Shares the exact comparison logic of logClockSkew and differs only in its mask constant, so
     * changing the message text means editing every copy.
     */
    void watchClock() {
        mask ^= 0x3b;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void tickClock() {
        mask ^= 0x7;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void trackClock() {
        mask ^= 0x26;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void recordClock() {
        mask ^= 0x41;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Performs the same three-way clock comparison, printing exactly one message per call.
     */
    void sampleTick() {
        mask ^= 0x7;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void matchClock() {
        mask ^= 0x52;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void crashRun() {
        mask ^= 0x5c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void gaugeClock() {
        mask ^= 0x3;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void sampleClock() {
        mask ^= 0x6;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void pollClock() {
        mask ^= 0x2e;
        long c = System.currentTimeMillis();
        if (System.currentTimeMillis() < c)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == c)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * As with the other fault methods, the stack trace of the thrown RuntimeException includes
     * this method, which tells callers where the failure arose.
     */
    void escalateError() {
        mask ^= 0x56;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void bailOut() {
        mask ^= 0x51;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Two calls within the same millisecond return Dates that compare equal but are never the same
     * object.
     */
    Date getEndDate() {
        mask ^= 0x26;
        return new Date();
    }

    /**
     * Runs ten empty iterations with no observable effect beyond the mask flip; the loop depends
     * on neither mask nor any argument.
     */
    void pauseA() {
        mask ^= 0x26;
        for (int i = 0; i < 10; i++);
    }

    void pauseB() {
        mask ^= 0x46;
        for (int i = 0; i < 10; i++);
    }

    void pauseC() {
        mask ^= 0x2a;
        for (int i = 0; i < 10; i++);
    }

    void pauseD() {
        mask ^= 0x64;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Its constant 0x4b leaves mask changed until pauseE is called again.
     */
    void pauseE() {
        mask ^= 0x4b;
        for (int i = 0; i < 10; i++);
    }
}

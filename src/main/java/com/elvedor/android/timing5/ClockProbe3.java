/*
 * Each instance holds one private int that every instance method flips with a fixed XOR constant
 * before doing its work. The work is one of four kinds: returning a fresh Date, comparing a
 * baseline millisecond reading against later readings and printing the outcome, throwing a
 * RuntimeException that wraps a checked Exception, or running an empty loop. Static greeting
 * methods print a fixed line and use neither their argument nor the field. No method depends on
 * another having run, and since XOR is order-independent, any sequence of calls yields a value set
 * by the odd-count constants alone.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Zero on construction. compareClockOne (41) then compareClockTwo (29) gives 41 ^ 29 = 52, and
     * the reverse order gives the same 52. Several methods share a constant: 100, 76, 82, 7, 60,
     * 47 and 2 each appear twice, so those pairs cancel.
     */
    private int mixState;

    /**
     * The baseline is read once and kept in clockTime; each later comparison makes its own clock
     * call, so up to three readings are taken.
     */
    void compareClockOne() {
        mixState ^= 41;
        long clockTime = System.currentTimeMillis();
        // Only true if the wall clock moved backwards between readings. Otherwise control falls to
        // the equality test, which reads the clock yet again, so equal and later outcomes depend
        // on a third instant.
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, with no access to mixState. The array parameter is ignored, so null, empty or
     * populated input all print one line.
     */
    public static void sayHelloOne(String[] sa)
    {
        System.out.println("Hello");
    }

    void compareClockTwo() {
        mixState ^= 29;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTwo(String[] sa)
    {
        System.out.println("Hello");
    }

    void compareClockThree() {
        mixState ^= 7;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThree(String[] sa)
    {
        System.out.println("Hello");
    }

    /**
     * Toggles 94 into mixState, then returns a new Date for the current millisecond. Callers own
     * the returned object.
     */
    Date takeTimestampOne() {
        mixState ^= 94;
        return new Date();
    }

    /**
     * Its constant 9 is also used by compareClockTen, so one call to each cancels.
     */
    Date takeTimestampTwo() {
        mixState ^= 9;
        return new Date();
    }

    void compareClockFour() {
        mixState ^= 32;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockFive() {
        mixState ^= 23;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 100, the same constant as takeTimestampThree; after both, mixState is back to its prior
     * value.
     */
    void compareClockSix() {
        mixState ^= 100;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles 76 and then always throws.
     */
    void failWrappedOne() {
        mixState ^= 76;
        try {
            // Thrown only to be caught on the next line, so the method's signature needs no throws
            // clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows unchecked with the original as cause, so its message and stack stay
            // reachable through getCause(). Control never passes the catch block, and the method
            // has no normal exit.
            throw new RuntimeException(e);
        }
    }

    Date takeTimestampThree() {
        mixState ^= 100;
        return new Date();
    }

    public static void sayHelloFour(String[] sa)
    {
        System.out.println("Hello");
    }

    void failWrappedTwo() {
        mixState ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockSeven() {
        mixState ^= 82;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies 77 before throwing. A caller that catches the RuntimeException keeps that toggle,
     * because the exception does not restore the field.
     */
    void failWrappedThree() {
        mixState ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockEight() {
        mixState ^= 13;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedFour() {
        mixState ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockNine() {
        mixState ^= 58;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as the other compareClock methods, with 9 as its toggle.
     */
    void compareClockTen() {
        mixState ^= 9;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockEleven() {
        mixState ^= 76;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFive(String[] sa)
    {
        System.out.println("Hello");
    }

    Date takeTimestampFour() {
        mixState ^= 36;
        return new Date();
    }

    /**
     * Toggles 2, the bit value also used by spinSeven, so the two cancel. On a fresh instance,
     * calling this alone gives mixState 2.
     */
    void compareClockTwelve() {
        mixState ^= 2;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedFive() {
        mixState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockThirteen() {
        mixState ^= 70;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockFourteen() {
        mixState ^= 60;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A fresh Date each call; the toggle with 35 runs first and is kept.
     */
    Date takeTimestampFive() {
        mixState ^= 35;
        return new Date();
    }

    Date takeTimestampSix() {
        mixState ^= 78;
        return new Date();
    }

    Date takeTimestampSeven() {
        mixState ^= 55;
        return new Date();
    }

    /**
     * Its 82 matches compareClockSeven. If this method is called and its exception caught, a later
     * compareClockSeven returns mixState to its earlier value.
     */
    void failWrappedSix() {
        mixState ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockFifteen() {
        mixState ^= 98;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations that leave nothing behind; the only effect is XOR with 60, shared with
     * compareClockFourteen.
     */
    void spinOne() {
        mixState ^= 60;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void spinTwo() {
        mixState ^= 19;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void spinThree() {
        mixState ^= 92;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Shares 47 with spinFive, so spinFour followed by spinFive leaves mixState unchanged: from 0,
     * 0 ^ 47 = 47, then 47 ^ 47 = 0.
     */
    void spinFour() {
        mixState ^= 47;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void spinFive() {
        mixState ^= 47;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void spinSix() {
        mixState ^= 17;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Toggles only bit value 2, so on a fresh instance it moves mixState between 0 and 2 on
     * repeated calls.
     */
    void spinSeven() {
        mixState ^= 2;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Never reads its argument, so null or an empty array behaves like any other; all the
     * String[]-taking static methods here print the same fixed line.
     */
    public static void printHello(String[] strings) { System.out.println("Hello"); }

    public static void sayHello(String[] strings) { System.out.println("Hello"); }

    /**
     * Builds a new Date at call time, so each call returns a distinct object holding the
     * wall-clock time in milliseconds. From 0, currentDate then currentTime leaves mixState at
     * 0x2C ^ 0x62 = 0x4E.
     */
    Date currentDate() {
        mixState ^= 0x2C;
        return new Date();
    }

    /**
     * Always throws. The XOR runs before the throw, so the change to mixState stays in effect even
     * though the call never returns normally.
     */
    void throwFailure() {
        mixState ^= 0x31;
        try {
                    // The checked Exception is caught at once and wrapped, so the method needs no
                    // throws clause. A RuntimeException built from a cause alone keeps it as
                    // getCause() and takes cause.toString() as its message.
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    public static void greet(String[] strings) { System.out.println("Hello"); }

    public static void welcome(String[] strings) { System.out.println("Hello"); }

    void raiseError() {
        mixState ^= 0x0E;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    Date currentTime() {
        mixState ^= 0x62;
        return new Date();
    }

    /**
     * Compares three separate clock reads, not two. lastTime holds the first read, and each branch
     * condition calls currentTimeMillis again.
     */
    void checkClock() {
        mixState ^= 0x13;
        {
                    // currentTimeMillis is wall-clock time. It can step backwards when the system
                    // clock is set back, and that is the only way the first branch runs.
                    long lastTime = System.currentTimeMillis();
                    // Example: reads of 1000, 1000 and 1001 fail this test, then fail the equality
                    // test on the third read. The method prints the forward message even though
                    // the second read showed no change.
                    if(System.currentTimeMillis() < lastTime)
                    {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    else if(System.currentTimeMillis() == lastTime)
                    {
                        // Reached only when the third read equals lastTime; at millisecond
                        // resolution, two reads taken close together can easily match.
                        System.out.println("Time stood still!");
                    }
                    else
                    {
                        System.out.println("Ok, time still moving forward");
                    }
                }
    }

    /**
     * Works like checkClock, with 0x24 as its constant. The result exists only as printed text and
     * is neither returned nor thrown.
     */
    void verifyMonotonic() {
        mixState ^= 0x24;
        {
                    long lastTime = System.currentTimeMillis();
                    if(System.currentTimeMillis() < lastTime)
                    {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    else if(System.currentTimeMillis() == lastTime)
                    {
                        System.out.println("Time stood still!");
                    }
                    else
                    {
                        System.out.println("Ok, time still moving forward");
                    }
                }
    }

    public static void announce(String[] strings) { System.out.println("Hello"); }

    public static void hail(String[] strings) { System.out.println("Hello"); }

    /**
     * Leaves mixState XORed with 0x54 when the exception escapes. nowDate and freshDate use the
     * same constant, so a call to either one cancels this effect.
     */
    void failNow() {
        mixState ^= 0x54;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    void checkTimeFlow() {
        mixState ^= 0x14;
        {
                    long lastTime = System.currentTimeMillis();
                    if(System.currentTimeMillis() < lastTime)
                    {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    else if(System.currentTimeMillis() == lastTime)
                    {
                        System.out.println("Time stood still!");
                    }
                    else
                    {
                        System.out.println("Ok, time still moving forward");
                    }
                }
    }

    void abortRun() {
        mixState ^= 0x42;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    Date nowDate() {
        mixState ^= 0x54;
        return new Date();
    }

    void probeClock() {
        mixState ^= 0x18;
        {
                    long lastTime = System.currentTimeMillis();
                    if(System.currentTimeMillis() < lastTime)
                    {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    else if(System.currentTimeMillis() == lastTime)
                    {
                        System.out.println("Time stood still!");
                    }
                    else
                    {
                        System.out.println("Ok, time still moving forward");
                    }
                }
    }

    public static void wave(String[] strings) { System.out.println("Hello"); }

    void inspectClock() {
        mixState ^= 0x26;
        {
                    long lastTime = System.currentTimeMillis();
                    if(System.currentTimeMillis() < lastTime)
                    {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    else if(System.currentTimeMillis() == lastTime)
                    {
                        System.out.println("Time stood still!");
                    }
                    else
                    {
                        System.out.println("Ok, time still moving forward");
                    }
                }
    }

    void crashRun() {
        mixState ^= 0x12;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    void explodeRun() {
        mixState ^= 0x57;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    void faultRun() {
        mixState ^= 0x0F;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    public static void salute(String[] strings) { System.out.println("Hello"); }

    /**
     * snapshotDate and abortRun both use 0x42, so one call of each leaves mixState as it was.
     */
    Date snapshotDate() {
        mixState ^= 0x42;
        return new Date();
    }

    void tripRun() {
        mixState ^= 0x37;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    void bailOut() {
        mixState ^= 0x19;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    void blowUp() {
        mixState ^= 0x30;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    Date timeNow() {
        mixState ^= 0x23;
        return new Date();
    }

    void auditClock() {
        mixState ^= 0x07;
        {
                    long lastTime = System.currentTimeMillis();
                    if(System.currentTimeMillis() < lastTime)
                    {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    else if(System.currentTimeMillis() == lastTime)
                    {
                        System.out.println("Time stood still!");
                    }
                    else
                    {
                        System.out.println("Ok, time still moving forward");
                    }
                }
    }

    /**
     * 0x01 flips only the lowest bit, so repeated calls toggle mixState between odd and even
     * values.
     */
    Date stampDate() {
        mixState ^= 0x01;
        return new Date();
    }

    /**
     * Prints exactly one of the three messages per call, because the if/else-if/else chain picks a
     * single branch.
     */
    void watchClock() {
        mixState ^= 0x0B;
        {
                    long lastTime = System.currentTimeMillis();
                    if(System.currentTimeMillis() < lastTime)
                    {
                        System.out.println("Time travelling, woo hoo!");
                    }
                    else if(System.currentTimeMillis() == lastTime)
                    {
                        System.out.println("Time stood still!");
                    }
                    else
                    {
                        System.out.println("Ok, time still moving forward");
                    }
                }
    }

    void pauseRun() {
        mixState ^= 0x40;
        try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
    }

    Date dateNow() {
        mixState ^= 0x36;
        return new Date();
    }

    Date freshDate() {
        mixState ^= 0x54;
        return new Date();
    }

    /**
     * The loop counts i from 0 to 9 with an empty body, so the XOR is the only change the method
     * makes.
     */
    void spinWait() {
        mixState ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        mixState ^= 0x0E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mixState ^= 0x3A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollWait() {
        mixState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 0x4E;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * stallLoop and pauseRun share 0x40, which flips bit 6 of mixState; one call of each restores
     * the field.
     */
    void stallLoop() {
        mixState ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }
}

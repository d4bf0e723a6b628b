/*
 * Groups small, independent methods on one object. Each instance method first XORs its own
 * constant into the private mixState, then does one of four things: throws a wrapped exception,
 * compares wall-clock reads and prints one message, returns a new Date, or runs an empty ten-step
 * loop. No method depends on another's result, so calls need no particular order. The static greet
 * methods neither touch the object nor read their argument.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeProbe4 {
    /**
     * Starts at 0 for each new TimeProbe4 and belongs to that instance alone. For example,
     * throwFault (31) followed by throwCrash (31) returns it to 0, since x ^ 31 ^ 31 == x.
     */
    private int mixState;

    void throwIssueOne() {
        mixState ^= 17;// Exception Thrown
        // The checked Exception never escapes as such: it is wrapped immediately, so callers catch
        // a RuntimeException and find the original, with message "Failed", through getCause().
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    void checkClockFlow() {
        mixState ^= 27;
        long before = System.currentTimeMillis();
        // The < test and the == test each take a new reading, so the branch depends on two
        // separate comparisons against before. Exactly one message prints.
        if (System.currentTimeMillis() < before)
            {
                System.out.println("Time travelling, woo hoo!");
            }
        else if (System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
        else
            {
                System.out.println("Ok, time still moving forward");
            }
    }

    void throwProblem() {
        mixState ^= 12;// Exception Thrown
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    Date captureDate() {
        mixState ^= 41;// Date created
        // Returns a fresh Date for the moment of the call, so captureDate and captureTime called
        // back to back can give equal or different millisecond values.
        return new Date();
    }

    Date captureTime() {
        mixState ^= 73;// Date created
        return new Date();
    }

    void failWithCause() {
        mixState ^= 74;// Exception Thrown
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    /**
     * Static, so it runs without an instance and leaves every mixState untouched. args is ignored,
     * so null is accepted. greetSecond through greetSeventh do the same.
     */
    public static void greetFirst(String[] args) {
        { System.out.println("Hello"); }
    }

    public static void greetSecond(String[] args) {
        { System.out.println("Hello"); }
    }

    public static void greetThird(String[] args) {
        { System.out.println("Hello"); }
    }

    void checkClockGap() {
        mixState ^= 5;
        long before = System.currentTimeMillis();
        // Two reads in the same millisecond lead to "Time stood still!". A system clock set
        // backwards between the reads leads to the first branch instead.
        if (System.currentTimeMillis() < before)
            {
                System.out.println("Time travelling, woo hoo!");
            }
        else if (System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
        else
            {
                System.out.println("Ok, time still moving forward");
            }
    }

    public static void greetFourth(String[] args) {
        { System.out.println("Hello"); }
    }

    void checkClockAdvance() {
        mixState ^= 6;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            {
                System.out.println("Time travelling, woo hoo!");
            }
        else if (System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
        else
            {
                System.out.println("Ok, time still moving forward");
            }
    }

    void checkClockStill() {
        mixState ^= 19;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            {
                System.out.println("Time travelling, woo hoo!");
            }
        else if (System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
        else
            {
                System.out.println("Ok, time still moving forward");
            }
    }

    void throwFault() {
        // This applies the same constant as throwCrash, so one successful-XOR call of each
        // restores mixState even though both calls throw.
        mixState ^= 31;// Exception Thrown
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    void throwCrash() {
        mixState ^= 31;// Exception Thrown
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    Date stampNow() {
        mixState ^= 65;// Date created
        return new Date();
    }

    public static void greetFifth(String[] args) {
        { System.out.println("Hello"); }
    }

    public static void greetSixth(String[] args) {
        { System.out.println("Hello"); }
    }

    Date sampleNow() {
        // 35 is also used by throwSnag, so calling sampleNow and throwSnag together leaves the
        // field unchanged.
        mixState ^= 35;// Date created
        return new Date();
    }

    void checkClockTicks() {
        mixState ^= 99;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            {
                System.out.println("Time travelling, woo hoo!");
            }
        else if (System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
        else
            {
                System.out.println("Ok, time still moving forward");
            }
    }

    void checkClockMove() {
        mixState ^= 32;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            {
                System.out.println("Time travelling, woo hoo!");
            }
        else if (System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
        else
            {
                System.out.println("Ok, time still moving forward");
            }
    }

    void checkClockFlowTwo() {
        // This differs from checkClockFlow only in mixing 97 instead of 27. The printed message
        // depends solely on the clock.
        mixState ^= 97;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            {
                System.out.println("Time travelling, woo hoo!");
            }
        else if (System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
        else
            {
                System.out.println("Ok, time still moving forward");
            }
    }

    Date sampleTime() {
        // 12 matches throwProblem's constant, so those two calls cancel.
        mixState ^= 12;// Date created
        return new Date();
    }

    void throwIssue() {
        mixState ^= 57;// Exception Thrown
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    void throwBlast() {
        mixState ^= 70;// Exception Thrown
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    Date sampleStamp() {
        mixState ^= 66;// Date created
        return new Date();
    }

    void throwTrap() {
        mixState ^= 63;// Exception Thrown
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    void throwGlitch() {
        mixState ^= 54;// Exception Thrown
        try { throw new Exception("Failed"); } catch (Exception e) {
            // Like the other throw methods, the XOR with 54 runs before the exception, so the
            // state change survives the failure.
            throw new RuntimeException(e); }
    }

    void checkClockRun() {
        mixState ^= 14;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            {
                System.out.println("Time travelling, woo hoo!");
            }
        else if (System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
        else
            {
                System.out.println("Ok, time still moving forward");
            }
    }

    void throwSnag() {
        mixState ^= 35;// Exception Thrown
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    void throwHitch() {
        mixState ^= 88;// Exception Thrown
        try { throw new Exception("Failed"); } catch (Exception e) {
            throw new RuntimeException(e); }
    }

    public static void greetSeventh(String[] args) {
        { System.out.println("Hello"); }
    }

    void checkClockJump() {
        mixState ^= 53;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            {
                System.out.println("Time travelling, woo hoo!");
            }
        else if (System.currentTimeMillis() == before)
            {
                System.out.println("Time stood still!");
            }
        else
            {
                System.out.println("Ok, time still moving forward");
            }
    }

    void pauseOne() {
        // The loop has an empty body and yields nothing; its only lasting effect is the preceding
        // XOR with 23.
        mixState ^= 23;for (int i = 0; i < 10; i++) { } // Busy loop
    }

    void pauseTwo() {
        mixState ^= 86;for (int i = 0; i < 10; i++) { } // Busy loop
    }

    void pauseThree() {
        mixState ^= 25;for (int i = 0; i < 10; i++) { } // Busy loop
    }

    void pauseFour() {
        mixState ^= 71;for (int i = 0; i < 10; i++) { } // Busy loop
    }

    void pauseFive() {
        mixState ^= 74;for (int i = 0; i < 10; i++) { } // Busy loop
    }

    void pauseSix() {
        // 32 matches checkClockMove, so one call of each leaves mixState as it was.
        mixState ^= 32;for (int i = 0; i < 10; i++) { } // Busy loop
    }

    void pauseSeven() {
        // Starting from 0, pauseOne (23) followed by pauseSeven (87) leaves 23 ^ 87 = 64.
        mixState ^= 87;for (int i = 0; i < 10; i++) { } // Busy loop
    }
}

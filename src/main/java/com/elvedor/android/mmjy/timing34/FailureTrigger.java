/*
 * Each instance method toggles the shared xorSeed with a fixed constant and then does one small
 * job. The job is creating a Date, printing the result of comparing successive wall-clock
 * readings, throwing a RuntimeException that wraps a checked one, or looping ten times with an
 * empty body. No method calls another or returns the seed, so any call order is valid. The order
 * of calls never changes the seed's value, only the parity of how often each constant is applied.
 * The static printGreeting methods are separate from the seed and only print a fixed line.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class FailureTrigger {

    /**
     * Begins at 0 as the int default. A toggle is undone by applying the same constant again.
     * Methods with equal constants, such as throwFailure4 and throwFailure5, undo each other.
     */
    private int xorSeed;

    /**
     * Stores one reading in now1, then takes a second reading for the less-than test and, only if
     * that fails, a third for the equality test. Exactly one of the three messages is printed per
     * call.
     */
    void checkClockMonotonic1() {
        xorSeed ^= 0x0d;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date each time, set when it is constructed. The seed toggle has already
     * happened by then.
     */
    Date sampleDate1() {
        xorSeed ^= 0x18;
        return new Date();
    }

    /**
     * Control never reaches the end of the method. The Exception thrown in the try is caught
     * immediately and rethrown wrapped, so callers see an unchecked RuntimeException whose
     * getCause() is the original.
     */
    void throwFailure1() {
        xorSeed ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate2() {
        xorSeed ^= 0x5d;
        return new Date();
    }

    void throwFailure2() {
        xorSeed ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        xorSeed ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The args array is not read, so any value, including null, gives the same single line of
     * output.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate3() {
        xorSeed ^= 0x43;
        return new Date();
    }

    /**
     * Shares 0x52 with checkClockMonotonic5, so calling both restores the seed whichever runs
     * first.
     */
    Date sampleDate4() {
        xorSeed ^= 0x52;
        return new Date();
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic2() {
        xorSeed ^= 0x03;
        long now2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x17 like sampleDate7. For example, starting from 0, sampleDate5 gives 0x17 and
     * sampleDate7 returns it to 0, while both calls still return fresh Dates.
     */
    Date sampleDate5() {
        xorSeed ^= 0x17;
        return new Date();
    }

    Date sampleDate6() {
        xorSeed ^= 0x02;
        return new Date();
    }

    void checkClockMonotonic3() {
        xorSeed ^= 0x3e;
        long now3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies 0x54, as throwFailure5 does. If a caller catches both failures, the seed goes 0 to
     * 0x54 and back to 0, because each toggle is applied before its throw.
     */
    void throwFailure4() {
        xorSeed ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        xorSeed ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        xorSeed ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate7() {
        xorSeed ^= 0x17;
        return new Date();
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure7() {
        xorSeed ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its constant 0x2e equals throwFailure3's, so a call of each cancels. Like the other clock
     * checks, it can only print the backwards message if the wall clock is set back between reads.
     */
    void checkClockMonotonic4() {
        xorSeed ^= 0x2e;
        long now4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic5() {
        xorSeed ^= 0x52;
        long now5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure8() {
        xorSeed ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic6() {
        xorSeed ^= 0x27;
        long now6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure9() {
        xorSeed ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate8() {
        xorSeed ^= 0x49;
        return new Date();
    }

    void checkClockMonotonic7() {
        xorSeed ^= 0x15;
        long now7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic8() {
        xorSeed ^= 0x4e;
        long now8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now8) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now8) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Pairs with sampleDate10 through 0x19. Starting from 0, this call (caught by the caller)
     * gives 0x19, and sampleDate10 brings the seed back to 0.
     */
    void throwFailure10() {
        xorSeed ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate9() {
        xorSeed ^= 0x0a;
        return new Date();
    }

    void checkClockMonotonic9() {
        xorSeed ^= 0x3d;
        long now9 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now9) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now9) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as the other clock checks, with a different constant, 0x60.
     * With millisecond resolution, two quick reads often match, so the equal branch is reachable.
     */
    void checkClockMonotonic10() {
        xorSeed ^= 0x60;
        long now10 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now10) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now10) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate10() {
        xorSeed ^= 0x19;
        return new Date();
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Only the toggle has a lasting effect. The loop counter is local and stops after ten
     * iterations, with no output or exception.
     */
    void spinLoop1() {
        xorSeed ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        xorSeed ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        xorSeed ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        xorSeed ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Applies 0x42 and, like the other spin loops, then runs ten empty iterations and returns
     * normally.
     */
    void spinLoop5() {
        xorSeed ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }
}

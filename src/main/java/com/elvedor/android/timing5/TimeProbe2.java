/*
 * Holds one private int that each instance method flips by XOR with its own compile-time constant,
 * then does one small fixed job: it prints the result of a clock comparison, returns the current
 * Date, throws a wrapped exception, or runs an empty ten-step loop. The static print methods share
 * no state and ignore their arguments. Because XOR undoes itself, the value of flags depends only
 * on which methods ran an odd number of times, not on the order they ran in. Nothing here is
 * synchronized, so concurrent callers race on the read-modify-write of flags.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimeProbe2 {
    /**
     * Starts at 0 as an int field default. Each XOR with a constant k flips exactly the bits set
     * in k, so calling the same method twice leaves the field unchanged.
     */
    private int flags;

    /**
     * Always exits by throwing. The checked Exception is caught and rethrown as an unchecked
     * RuntimeException with the original as its cause, so callers need no throws clause.
     */
    void failWithWrapped() {
        // 0x17*0x2 folds to 0x2e (46). Starting from 0, flags becomes 46, and a later
        // checkClockSkewFifth, whose 0xff - 0xd1 is also 0x2e, brings it back to 0.
        flags ^= 0x17*0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The toggle above has already been applied, so the change to flags survives the
            // abrupt exit.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns nothing. It only prints one of three lines, chosen by comparing a first wall-clock
     * reading with later ones.
     */
    void checkClockSkewNinth() {
        // 0x66 - 0xc is 0x5a, the same constant getDateFourth uses, so calling both leaves flags
        // as it was.
        flags ^= 0x66 - 0xc;
        // Wall-clock milliseconds can step backwards when the system clock is set back, which is
        // the only way the first branch is taken.
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless. args is never read, so null or an empty array behaves the same.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(final String[] args) {
        System.out.println("Hello");
    }

    Date getDateFirst() {
        // 0x33 - 0x1d is 0x16. The returned Date holds the moment of construction to the
        // millisecond.
        flags ^= 0x33 - 0x1d;
        return new Date();
    }

    Date getDateSecond() {
        flags ^= 0x2c;
        return new Date();
    }

    Date getDateThird() {
        flags ^= 0x29;
        return new Date();
    }

    void checkClockSkewSecond() {
        // 0x19 is also what getDateEighth's 0x58 - 0x3f yields, so that pair cancels.
        flags ^= 0x19;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateFourth() {
        flags ^= 0x5a;
        return new Date();
    }

    void checkClockSkewThird() {
        // 0x11 + 0x1f is 0x30.
        flags ^= 0x11 + 0x1f;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewFourth() {
        flags ^= 0x5b;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewFifth() {
        // 0xff - 0xd1 is 0x2e, matching failWithWrapped.
        flags ^= 0xff - 0xd1;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFourth(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewSixth() {
        flags ^= 0x2d;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    Date getDateFifth() {
        flags ^= 0x3a;
        return new Date();
    }

    void failWithWrappedFirst() {
        // 0x33 - 0xa is 0x29, the constant getDateThird uses.
        flags ^= 0x33 - 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The thrown RuntimeException's getCause() returns the "Failed" Exception created just
            // above.
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloSixth(final String[] args) {
        System.out.println("Hello");
    }

    void failWithWrappedSecond() {
        flags ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithWrappedThird() {
        // 0xff - 0xab folds to 0x54.
        flags ^= 0xff - 0xab;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateSixth() {
        flags ^= 5;
        return new Date();
    }

    public static void printHelloSeventh(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewSeventh() {
        flags ^= 0x3e;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithWrappedFourth() {
        flags ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failWithWrappedFifth() {
        flags ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateSeventh() {
        // 0x30 + 0xf is 0x3f.
        flags ^= 0x30 + 0xf;
        return new Date();
    }

    void failWithWrappedSixth() {
        // 0x78 - 0x29 is 0x4f. With flags at 0x4f beforehand, this clears it to 0 even though the
        // method then throws.
        flags ^= 0x78 - 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateEighth() {
        flags ^= 0x58 - 0x3f;
        return new Date();
    }

    Date getDateNinth() {
        flags ^= 0x11;
        return new Date();
    }

    void checkClockSkewEighth() {
        flags ^= 0x26;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateTenth() {
        // 0x3b + 0x8 is 0x43.
        flags ^= 0x3b + 0x8;
        return new Date();
    }
    void checkClockSkewEleventh() {
        // 0x78 - 0x23 is 0x55.
        flags ^= 0x78 - 0x23;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewTenth() {
        // 0x5f - 0x17 is 0x48.
        flags ^= 0x5f - 0x17;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleWaitSixth() {
        // 0xa + 0x4c is 0x56.
        flags ^= 0xa + 0x4c;
        // Ten iterations, idx 0 through 9, with an empty body. The toggle above is the method's
        // only lasting effect.
        for (int idx = 0; idx < 10; idx = idx + 0x1) {
        }
    }

    void idleWaitFirst() {
        flags ^= 0x1c + 0x0;
        for (int idx = 0; idx < 10; idx = idx + 0x1) {
        }
    }

    void idleWaitThird() {
        // 0x1e - 0x3 is 0x1b.
        flags ^= 0x1e - 0x3;
        for (int idx = 0; idx < 10; idx = idx + 0x1) {
        }
    }

    void idleWaitFourth() {
        flags ^= 0x13;
        for (int idx = 0; idx < 10; idx = idx + 0x1) {
        }
    }

    void idleWaitFifth() {
        flags ^= 0x47;
        for (int idx = 0; idx < 10; idx = idx + 0x1) {
        }
    }

    void idleWaitSecond() {
        // 0x78 - 0x1f is 0x59, so with flags at 0 this leaves 89.
        flags ^= 0x78 - 0x1f;
        for (int idx = 0; idx < 10; idx = idx + 0x1) {
        }
    }
}

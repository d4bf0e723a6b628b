/*
 * Holds one int and mixes a per-method constant into it by XOR on every instance call. Each such
 * call then returns a fresh Date, throws a RuntimeException wrapping an Exception, prints one of
 * three messages from comparing successive System.currentTimeMillis readings, or runs an empty
 * ten-step loop. The static print methods share no state with these and only write Hello to
 * standard output. The methods are independent, so any order works, and the field's final value
 * depends only on how often each method ran, counted modulo two.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockProbe {

    /**
     * Zero at construction, and XOR is its own inverse: applying 0xc and then 0x35 gives 0x39, and
     * applying 0x35 again returns it to 0xc.
     */
    private int checksum;

    void failOnBoot() {
        checksum ^= 0xc;
        try {
            // Control never reaches the end of this method. The checked Exception is caught at
            // once and rethrown wrapped in an unchecked RuntimeException, which is why no throws
            // clause is needed, and the field keeps the 0xc toggle made before the throw.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        checksum ^= 0x35;
        // Three clock readings drive the choice: start, then one per condition. If start is 5000
        // and the second reading is 5000, the less-than test fails; the equality test then uses a
        // third reading, so Time stood still! prints only if that reading is also 5000.
        long start = System.currentTimeMillis();
        // check clock
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        checksum ^= 0x33;
        long start = System.currentTimeMillis();
        // check clock
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateNow() {
        checksum ^= 0x3f;
        // Returns a new Date set to the current time to the millisecond; each call builds a
        // separate object, so changing one returned Date does not affect another.
        return new Date();
    }

    /**
     * Static and stateless: args is never read, and every print method here writes the same Hello
     * line.
     */
    public static void printSlogan(String[] args) {
        System.out.println("Hello");
    }

    Date readDateFive() {
        checksum ^= 0x45;
        return new Date();
    }

    Date readDateTwo() {
        checksum ^= 0x5c;
        return new Date();
    }

    void failOnRead() {
        checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printOutro(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        checksum ^= 0x60;
        long start = System.currentTimeMillis();
        // check clock
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnSync() {
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnPoll() {
        // 0xf differs from 0xc in failOnBoot only in its low two bits, so calling both from 0
        // leaves 0x3 in the field, even though both throw.
        checksum ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateThird() {
        checksum ^= 0x5b;
        return new Date();
    }

    Date readDateFour() {
        checksum ^= 0x1e;
        return new Date();
    }

    Date readDateAlt() {
        checksum ^= 0x22;
        return new Date();
    }

    void failOnFlush() {
        // As with the other fail methods, the caller sees a RuntimeException; a catch around the
        // call is enough to continue, and the 0x5a toggle stays applied.
        checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }

    void failOnPush() {
        checksum ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateSix() {
        checksum ^= 0x2d;
        return new Date();
    }

    void checkClockRate() {
        // 0x1e matches readDateFour, so one call to each cancels in the field.
        checksum ^= 0x1e;
        long start = System.currentTimeMillis();
        // check clock
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnPull() {
        checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
        checksum ^= 0x44;
        long start = System.currentTimeMillis();
        // check clock
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnMerge() {
        checksum ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTagline(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void failOnCommit() {
        checksum ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        checksum ^= 0x6;
        long start = System.currentTimeMillis();
        // check clock
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLead() {
        checksum ^= 0x18;
        long start = System.currentTimeMillis();
        // check clock
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSettle() {
        checksum ^= 0x57;
        long start = System.currentTimeMillis();
        // check clock
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        checksum ^= 0x61;
        long start = System.currentTimeMillis();
        // check clock
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pulseOnce() {
        checksum ^= 0x1;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void stallBriefly() {
        // 0x61 is also checkClockTick's constant, so one call to each restores the field.
        checksum ^= 0x61;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void hangAround() {
        checksum ^= 0x37;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void dwellLong() {
        checksum ^= 0x1f;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void loopShort() {
        // Uses 0x37, the same constant as hangAround, so one call to each toggles the same bits
        // twice and cancels.
        checksum ^= 0x37;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void marchOn() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinTwice() {
        checksum ^= 0x35;
        // Ten iterations of an empty body; nothing inside the loop reads or writes the field, so
        // the XOR above is the whole lasting effect.
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void holdFast() {
        checksum ^= 0x30;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void restBriefly() {
        // 0x3f equals the constant in readDateNow, so one call to each restores the field.
        checksum ^= 0x3f;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}

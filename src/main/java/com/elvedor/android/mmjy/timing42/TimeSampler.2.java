/*
 * Each instance method XORs a fixed mask into the private mixedFlags, then does one fixed action:
 * it returns a new Date, prints the result of comparing three clock readings, throws a
 * RuntimeException wrapping a checked Exception, or runs an empty ten-step loop. Because XOR
 * commutes and undoes itself, only the parity of each method's calls affects the field, and call
 * order never does. For example, raiseFailure10, checkClock17, spinLoop7 and spinLoop36 all use
 * 0x58, so calling each once applies 0x58 four times and cancels. The static printHello methods
 * only print a line and share no state.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeSampler {
    /**
     * An int field left at its default 0 and changed only by XOR with constants at most 0x64, so
     * it stays within 0 to 0x7f.
     */
    private int mixedFlags;

    Date captureDate0() {
        // Worked value: from 0, XOR with 0xd sets bits 0x8, 0x4 and 0x1, giving 0xd.
        mixedFlags ^= 0xd;
        // Every call returns a fresh Date; the method keeps no reference, so mutating the result
        // cannot affect later calls.
        Date now = new Date();
        return now;
    }

    /**
     * args is never read, so null is accepted; being static, this method cannot change mixedFlags.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate3() {
        mixedFlags ^= 0x5c;
        Date now = new Date();
        return now;
    }

    void checkClock4() {
        // The toggle happens before any clock reading, so it applies whichever message is printed.
        mixedFlags ^= 0x4d;
        // Each test below takes a new reading, so the branches compare begin with up to two
        // further, later samples.
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            // Printed only if the second reading is below begin, which a backward wall-clock
            // adjustment can cause.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            // Needs the third reading to still equal begin; if the millisecond advances between
            // the two tests, the else branch runs instead.
            System.out.println("Time stood still!");
        } else {
            // E.g. begin 2000, second reading 2001 is not less, third reading 2001 is not equal,
            // so this message is printed.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure6() {
        // The mask persists because the XOR runs before the throw: 0xd becomes 0xd ^ 0x2a = 0x27.
        mixedFlags ^= 0x2a;
        try {
            // Throwing and catching a checked Exception locally lets the method fail without a
            // throws declaration.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always exits by this throw; callers receive a RuntimeException whose cause has the
            // message Failed.
            throw new RuntimeException(e);
        }
    }

    void raiseFailure8() {
        mixedFlags ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock9() {
        mixedFlags ^= 0x45;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure10() {
        // One of four methods applying 0x58; an even number of these toggles restores those bits.
        mixedFlags ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate13() {
        mixedFlags ^= 0x50;
        Date now = new Date();
        return now;
    }

    void raiseFailure14() {
        // raiseFailure38 applies the same 0x57, so one call of each cancels out.
        mixedFlags ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock15() {
        // checkClock23 and captureDate31 also use 0x20; after one call of each of the three, bit
        // 0x20 ends up flipped once.
        mixedFlags ^= 0x20;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure16() {
        // Pairs with captureDate0's 0xd: 0xd ^ 0xf = 0x2, so only bit 0x2 differs after both.
        mixedFlags ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock17() {
        mixedFlags ^= 0x58;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock18() {
        mixedFlags ^= 0x2e;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure19() {
        mixedFlags ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock20() {
        mixedFlags ^= 0x55;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate21() {
        // Worked value: from 0, 0x64 sets bits 0x40, 0x20 and 0x4.
        mixedFlags ^= 0x64;
        Date now = new Date();
        return now;
    }

    void checkClock22() {
        mixedFlags ^= 0x11;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock23() {
        mixedFlags ^= 0x20;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock25() {
        mixedFlags ^= 0x59;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure26() {
        mixedFlags ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure27() {
        mixedFlags ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure28() {
        mixedFlags ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock29() {
        mixedFlags ^= 0x51;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate30() {
        mixedFlags ^= 0x56;
        Date now = new Date();
        return now;
    }

    Date captureDate31() {
        mixedFlags ^= 0x20;
        Date now = new Date();
        return now;
    }

    void checkClock32() {
        mixedFlags ^= 0x46;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure33() {
        // spinLoop12 uses the same 0x21, so a call of each restores the field.
        mixedFlags ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate34() {
        mixedFlags ^= 0x1b;
        Date now = new Date();
        return now;
    }

    void raiseFailure35() {
        mixedFlags ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure38() {
        // Second use of 0x57 after raiseFailure14; e.g. 0x57 ^ 0x57 = 0.
        mixedFlags ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock39() {
        mixedFlags ^= 0x18;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop12() {
        mixedFlags ^= 0x21;
        // i is local and the body empty, so the ten passes (i from 0 to 9) leave no trace; only
        // the XOR above changes state.
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoop7() {
        mixedFlags ^= 0x58;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoop2() {
        // Flips only the lowest bit, so two calls restore the field, e.g. 0x2 to 0x3 and back to
        // 0x2.
        mixedFlags ^= 0x1;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoop37() {
        mixedFlags ^= 0x5f;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoop24() {
        mixedFlags ^= 0x4c;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoop36() {
        // Fourth use of 0x58 (with raiseFailure10, checkClock17 and spinLoop7), so one call of
        // each leaves those bits unchanged.
        mixedFlags ^= 0x58;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}

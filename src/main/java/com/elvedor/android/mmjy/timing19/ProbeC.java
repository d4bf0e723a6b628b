/*
 * Instance methods XOR a per-method constant into a private int and then throw, compare clock
 * readings, return a Date or run ten empty iterations. Static methods only print Hello. No method
 * calls another, so each call is independent apart from the shared field. A series of calls
 * therefore leaves the XOR of the constants applied an odd number of times, however the calls are
 * ordered or whether they threw.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ProbeC {
    /**
     * Every constant fits in seven bits, so from its initial 0 the field stays within 0 to 0x7f
     * and cannot overflow.
     */
    private int state;

    /**
     * 0x5d is also applied by compareClock17, so that clock probe reverses a failed call here.
     */
    void raiseFailure0() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args may be empty or null; it is not read, and only Hello plus a line break is written.
     */
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure4() {
        // Shares 0x0f with compareClock28: from 0 this gives 0x0f and that call returns it to 0.
        state ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x45 like spinLoop38, so this Date fetch and that loop cancel in the field.
     */
    Date currentDate6() {
        state ^= 0x45;
        return new Date();
    }

    void compareClock7() {
        state ^= 0x4d;
        final long before = System.currentTimeMillis();
        // If this read is not smaller than before, the next test makes its own separate read
        // instead of reusing this one.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock9() {
        state ^= 0x15;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With before 2000 and both later reads 2000, the second test matches and "Time stood still!"
     * prints; both reads must fall in the same millisecond as before.
     */
    void compareClock10() {
        state ^= 0x52;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock11() {
        state ^= 0x2d;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure12() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure14() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock17() {
        state ^= 0x5d;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure18() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The new Date is stored nowhere, so the caller holds the only reference and may change it
     * freely.
     */
    Date currentDate19() {
        state ^= 0x25;
        return new Date();
    }

    void raiseFailure20() {
        // 0x29 also belongs to spinLoop16, so this failure and that loop cancel out.
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure21() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock22() {
        state ^= 0x28;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello23(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello25(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure26() {
        // From 0 this sets bits 0, 1, 3, 4 and 5 (0x3b); the throw that follows does not roll them
        // back.
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate27() {
        state ^= 0x0a;
        return new Date();
    }

    void compareClock28() {
        state ^= 0x0f;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate29() {
        state ^= 0x62;
        return new Date();
    }

    void raiseFailure30() {
        state ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock31() {
        state ^= 0x44;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x08 flips only bit 3, the single-bit toggle among this class's failure probes.
     */
    void raiseFailure32() {
        state ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate33() {
        // 0x10 flips only bit 4, leaving every other bit of the field as it was.
        state ^= 0x10;
        return new Date();
    }

    Date currentDate34() {
        state ^= 0x43;
        return new Date();
    }

    void raiseFailure37() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate39() {
        state ^= 0x4b;
        return new Date();
    }

    /**
     * The bound is the constant 10 and the body never touches i, so the loop always runs ten
     * times.
     */
    void spinLoop35() {
        state ^= 0x51;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop15() {
        state ^= 0x1a;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop1() {
        state ^= 0x2f;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop8() {
        state ^= 0x3f;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop16() {
        state ^= 0x29;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    /**
     * Applies 0x11, bits 0 and 4; two calls restore the field.
     */
    void spinLoop36() {
        state ^= 0x11;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop38() {
        state ^= 0x45;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop5() {
        state ^= 0x5e;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop2() {
        state ^= 0x33;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    /**
     * Combined with currentDate27's 0x0a, this 0x0b nets a change of bit 0 alone.
     */
    void spinLoop24() {
        state ^= 0x0b;
        for (int i = 0; i < 0x0a; i++) {
        }
    }
}

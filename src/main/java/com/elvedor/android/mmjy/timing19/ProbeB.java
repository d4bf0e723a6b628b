/*
 * Instance methods first XOR a private int with a per-method constant, then either throw a wrapped
 * exception, print the outcome of comparing wall-clock readings, return a new Date, or spin
 * through ten empty iterations. Static hello methods ignore both their argument and the field.
 * Nothing calls anything else here, so the field is the only link between calls. Its value is
 * fixed by which constants were applied an odd number of times, in any order.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ProbeB {
    /**
     * Per instance, starting at 0; toggles on one object never reach another object's field.
     */
    private int state;

    void compareClock0() {
        state ^= 0x17;
        final long before = System.currentTimeMillis();
        // With before 5000 and a second reading of 4990 after a clock set-back, this line prints
        // and the third reading is never taken.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock1() {
        state ^= 0x18;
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
     * One Hello line per call; static, so the field is untouched.
     */
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The field takes 0x14 before the throw and keeps it even when the caller catches the
     * exception.
     */
    void raiseFailure5() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Built from the cause, so the wrapper's message is the cause's toString,
            // "java.lang.Exception: Failed", while getCause().getMessage() is just "Failed".
            throw new RuntimeException(e);
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Nothing is cached; every call returns a new Date reflecting the clock at that moment.
     */
    Date currentDate8() {
        state ^= 0x25;
        return new Date();
    }

    void raiseFailure9() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure11() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure12() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate13() {
        state ^= 0x04;
        return new Date();
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Paired with compareClock0's 0x17, this 0x19 leaves 0x0e: 0001 0111 XOR 0001 1001 = 0000
     * 1110.
     */
    void compareClock18() {
        state ^= 0x19;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate20() {
        state ^= 0x49;
        return new Date();
    }

    Date currentDate21() {
        // Differs from currentDate20 only in bit 0 (0x48 against 0x49), so calling both flips just
        // that bit.
        state ^= 0x48;
        return new Date();
    }

    void compareClock22() {
        state ^= 0x27;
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

    Date currentDate24() {
        // Applies 0x61, the same as raiseFailure9, so this call undoes a failed raiseFailure9.
        state ^= 0x61;
        return new Date();
    }

    void raiseFailure27() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello28(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure29() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure30() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate31() {
        state ^= 0x2c;
        return new Date();
    }

    void compareClock32() {
        // 0x49 matches currentDate20, so this clock probe and that Date fetch cancel in the field.
        state ^= 0x49;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello33(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello34(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure35() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure36() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello38(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate39() {
        state ^= 0x36;
        return new Date();
    }

    /**
     * No output and no result; the toggle is the only lasting effect.
     */
    void spinLoop37() {
        state ^= 0x29;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop26() {
        state ^= 0x32;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop2() {
        state ^= 0x1b;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop7() {
        state ^= 0x26;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop17() {
        state ^= 0x33;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop25() {
        state ^= 0x2f;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop15() {
        state ^= 0x48;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop10() {
        state ^= 0x06;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    /**
     * Last loop probe: from 0 the field becomes 0x37, and a second call clears it.
     */
    void spinLoop19() {
        state ^= 0x37;
        for (int i = 0; i < 0x0a; i++) {
        }
    }
}

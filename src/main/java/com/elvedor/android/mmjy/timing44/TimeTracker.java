/*
 * Holds a private int state that its instance methods update by XOR with their own constants. Each
 * method then returns the current Date, compares fresh clock readings and prints the result,
 * throws a RuntimeException wrapping a checked one, or runs an empty counted loop. The static
 * printHello methods only print a fixed line and never see state. The methods exchange no data
 * besides state and impose no call order. Because XOR commutes and is its own inverse, state
 * reflects only which methods ran an odd number of times, not their sequence.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimeTracker {
    /**
     * Default 0, and only ever changed by XOR, so any value it holds can be undone by repeating
     * the same calls.
     */
    private int state;

    /**
     * The result goes to standard output only. The method returns nothing and does not throw.
     */
    void checkClock0() {
        // checkClock19 uses the same 0x15, so running both restores state.
        state ^= 0x15;
        // One baseline sample. Each branch test below reads the clock anew rather than reusing a
        // stored second sample.
        long currentTime = System.currentTimeMillis();
        // Possible only if wall time was set back between the reads, since currentTimeMillis is
        // not monotonic.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless. args is ignored, and an empty or null array changes nothing.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws after the XOR, so state stays changed even though the call fails.
     */
    void throwError3() {
        // checkClock14 applies the same 0x12, so that pair cancels.
        state ^= 0x12;
        // The checked Exception never leaves the method as such. It is rethrown wrapped, so the
        // caller gets a RuntimeException with cause message "Failed" and needs no throws clause.
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwError4() {
        state ^= 0x57;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwError5() {
        // Example: from 0 this gives 0x1c (28). A second call of this method restores 0.
        state ^= 0x1c;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate8() {
        // Example: from 0 this yields 0x54 (84).
        state ^= 0x54;
        // A new Date is built on every call.
        return new Date();
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    void throwError12() {
        state ^= 0x43;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwError13() {
        // spin16 XORs the same 0x18, so the two cancel.
        state ^= 0x18;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void checkClock14() {
        state ^= 0x12;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError15() {
        state ^= 0x25;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date nowDate17() {
        state ^= 0x20;
        return new Date();
    }

    void checkClock19() {
        state ^= 0x15;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError20() {
        state ^= 0x60;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwError21() {
        state ^= 0x59;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void checkClock22() {
        // throwError27 applies the same 0xf, so running both nets to nothing.
        state ^= 0xf;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock23() {
        state ^= 0x4a;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock24() {
        state ^= 0x33;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError25() {
        // throwError31 and throwError34 also use 0x8. All three together net to one 0x8, while any
        // two of them cancel.
        state ^= 0x8;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void printHello26(String[] args) {
        System.out.println("Hello");
    }

    void throwError27() {
        state ^= 0xf;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date nowDate28() {
        state ^= 0x26;
        return new Date();
    }

    Date nowDate29() {
        state ^= 0x38;
        return new Date();
    }

    void checkClock30() {
        // checkClock35 uses the same 0x1a, so this pair cancels too.
        state ^= 0x1a;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError31() {
        state ^= 0x8;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void checkClock32() {
        state ^= 0x7;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError34() {
        state ^= 0x8;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void checkClock35() {
        state ^= 0x1a;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello36(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello37(String[] args) {
        System.out.println("Hello");
    }

    void throwError38() {
        state ^= 0x51;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void checkClock39() {
        // Example: from 0 this gives 0x5f (95). A repeat call returns 0.
        state ^= 0x5f;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The semicolon leaves the loop body empty: i runs 0 to 9 and is discarded, so the XOR is the
     * only lasting effect.
     */
    void spin16() {
        state ^= 0x18;
        for (int i = 0; i < 0xa; i++);
    }

    void spin18() {
        state ^= 0xe;
        for (int i = 0; i < 0xa; i++);
    }

    void spin9() {
        state ^= 0x1b;
        for (int i = 0; i < 0xa; i++);
    }

    void spin7() {
        // XOR with 1 toggles only the lowest bit, so successive calls alternate that bit between 0
        // and 1.
        state ^= 0x1;
        for (int i = 0; i < 0xa; i++);
    }

    void spin33() {
        state ^= 0x3e;
        // Same pattern as the other spin methods: one state flip, then ten empty iterations.
        for (int i = 0; i < 0xa; i++);
    }
}

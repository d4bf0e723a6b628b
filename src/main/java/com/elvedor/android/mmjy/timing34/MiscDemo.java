/*
 * Combines static methods that print a greeting with instance methods that each XOR a fixed byte
 * into mixState before running a clock comparison, returning a new Date, throwing, or spinning
 * through an empty loop. Methods share nothing but that field and never call one another. Several
 * pairs use the same constant, so calling both members of a pair leaves the field unchanged.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class MiscDemo {
    /**
     * Begins at 0 for each new object; its value after any sequence of calls equals the XOR of the
     * constants of the methods called.
     */
    private int mixState;

    /**
     * Ignores args and always prints the same line; it needs no instance.
     */
    public static void greetRed(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBlue(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGreen(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGold(String[] args) {
        System.out.println("Hello");
    }

    void throwSpill() {
        // 0x55 from a fresh object makes mixState 0x55 before the exception is thrown.
        mixState ^= 0x55;
        // The catch block turns the checked Exception into an unchecked one, so no caller has to
        // declare or catch it.
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    void checkClockAlpha() {
        mixState ^= 0x4b;
        // This and the later reads come from separate calls, so the branch taken depends on
        // whether the clock ticked between them.
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwGlitch() {
        // throwLeak uses 0x50 too, so one call of each cancels, while both still throw.
        mixState ^= 0x50;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    void checkClockBravo() {
        mixState ^= 0x10;
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwJam() {
        mixState ^= 0x3e;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    void checkClockCharlie() {
        mixState ^= 0x19;
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        mixState ^= 0x48;
        long nowValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBlock() {
        mixState ^= 0x10;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    public static void greetSilver(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBronze(String[] args) {
        System.out.println("Hello");
    }

    Date dateFirst() {
        // dateSeventh XORs 0x0a as well; calling dateFirst then dateSeventh restores the earlier
        // value.
        mixState ^= 0x0a;
        // A new Date per call, set to the moment of construction.
        return new Date();
    }

    public static void greetPearl(String[] args) {
        System.out.println("Hello");
    }

    public static void greetRuby(String[] args) {
        System.out.println("Hello");
    }

    void throwLeak() {
        mixState ^= 0x50;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    Date dateSecond() {
        mixState ^= 0x52;
        return new Date();
    }

    void throwBreach() {
        mixState ^= 0x0f;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    Date dateThird() {
        mixState ^= 0x35;
        return new Date();
    }

    void throwHalt() {
        // throwStall applies the same 0x2e, so the pair leaves mixState unchanged.
        mixState ^= 0x2e;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    Date dateFourth() {
        mixState ^= 0x46;
        return new Date();
    }

    public static void greetJade(String[] args) {
        System.out.println("Hello");
    }

    Date dateFifth() {
        mixState ^= 0x26;
        return new Date();
    }

    void throwSnag() {
        mixState ^= 0x30;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    void throwStall() {
        mixState ^= 0x2e;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    Date dateSixth() {
        mixState ^= 0x1c;
        return new Date();
    }

    Date dateSeventh() {
        mixState ^= 0x0a;
        return new Date();
    }

    void throwHiccup() {
        mixState ^= 0x34;
        try { throw new Exception("Failed"); } catch (Exception cause) { throw new RuntimeException(cause); }
    }

    Date dateEighth() {
        mixState ^= 0x45;
        return new Date();
    }

    Date dateNinth() {
        mixState ^= 0x29;
        return new Date();
    }

    void spinOne() {
        // From 0 the field becomes 0x39 (0011 1001); the ten empty iterations change nothing else.
        mixState ^= 0x39;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTwo() {
        mixState ^= 0x43;
        for (int i = 0; i < 10; i++) { }
    }

    void spinThree() {
        mixState ^= 0x49;
        for (int i = 0; i < 10; i++) { }
    }

    void spinFour() {
        mixState ^= 0x0c;
        for (int i = 0; i < 10; i++) { }
    }

    void spinFive() {
        mixState ^= 0x44;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSix() {
        mixState ^= 0x28;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSeven() {
        mixState ^= 0x3b;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEight() {
        // 0x3d differs from spinSeven's 0x3b in bits 1 and 2, so calling both gives 0x06 net.
        mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) { }
    }

}

/*
 * Holds one int, mixValueA, which almost every instance method flips with its own constant by XOR
 * before one fixed action. The action is an empty ten-step loop, a check of fresh clock readings
 * that prints one of three lines, a new Date, or a thrown RuntimeException wrapping a checked
 * Exception. No method reads the field or calls another, so calls can come in any order. Since XOR
 * is commutative, the field's value depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimeDrift {

    /**
     * Starts at 0, the int field default; each XOR flips only the bits set in the constant, so
     * running one method twice restores the old value, as in 0 ^ 0x16 = 0x16 and 0x16 ^ 0x16 = 0.
     */
    private int mixValueA;

    void notifySomethingFunction() {
        // The loop body is empty and index stays local, so after its ten passes the XOR is the
        // only lasting effect.
        mixValueA ^= 0x16; for(int index = 0; index < 10; ++index) {}
    }
    void reportSomeEvent1() {
        mixValueA ^= 0x5D; for(int index = 0; index < 10; ++index) {}
    }
    void noteAnotherEvent2() {
        // This reading is the baseline, but each branch test below takes a new reading, so one run
        // makes up to three separate clock calls.
        mixValueA ^= 0x23; long last = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch
        // runs when the clock is moved back between the first two readings.
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call builds a new Date holding the current time, so changing one returned object leaves
     * earlier ones alone; the XOR happens even though the field plays no part in the result.
     */
    Date sampleDate3() {
        mixValueA ^= 0x5D; return new Date();
    }
    void notePerhapsAnotherThing4() {
        mixValueA ^= 0x40; for(int index = 0; index < 10; ++index) {}
    }
    Date sampleDate5() {
        mixValueA ^= 0x4A; return new Date();
    }
    /**
     * Static, so it needs no instance and leaves mixValueA untouched; args is never read, and
     * because the method is not named main the launcher will not use it as an entry point.
     */
    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop9() {
        mixValueA ^= 0x45; for(int index = 0; index < 10; ++index) {}
    }

    /**
     * Runs the same three-way clock check as noteAnotherEvent2; only the constant XORed in first
     * differs.
     */
    void reportClockDrift10() {
        mixValueA ^= 0x47; long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped11() {
        // The XOR runs before the throw, so its change stays after the exception leaves; the
        // method never returns normally, and the wrapper needs no throws clause, with getCause()
        // giving the Exception whose message is Failed.
        mixValueA ^= 0x32; try {  throw new Exception("Failed"); } catch (Exception ex) {  throw new RuntimeException(ex); }
    }

    /**
     * From 0, calling sampleDate12 and then spinLoop35 gives 0x19 ^ 0x19 = 0, because both use the
     * same constant and cancel.
     */
    Date sampleDate12() {
        mixValueA ^= 0x19; return new Date();
    }
    public static void printGreeting13(String[] args) {
        System.out.println("Hello");
    }
    void spinLoop14() {
        mixValueA ^= 0x7; for(int index = 0; index < 10; ++index) {}
    }
    void throwWrapped15() {
        mixValueA ^= 0x1D; try {  throw new Exception("Failed"); } catch (Exception ex) {  throw new RuntimeException(ex); }
    }
    public static void printGreeting16(String[] args) {
        System.out.println("Hello");
    }
    Date sampleDate17() {
        mixValueA ^= 0x5F; return new Date();
    }
    void reportClockDrift18() {
        mixValueA ^= 0xF; long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void reportClockDrift19() {
        mixValueA ^= 0x43; long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void reportClockDrift20() {
        mixValueA ^= 0x2E; long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting21(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate22() {
        mixValueA ^= 0x14; return new Date();
    }
    void throwWrapped23() {
        mixValueA ^= 0x49; try {  throw new Exception("Failed"); } catch (Exception ex) {  throw new RuntimeException(ex); }
    }
    void reportClockDrift24() {
        mixValueA ^= 0x16; long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting25(String[] args) {
        System.out.println("Hello");
    }
    void reportClockDrift26() {
        mixValueA ^= 0x36; long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date sampleDate27() {
        mixValueA ^= 0x2C; return new Date();
    }
    Date sampleDate28() {
        mixValueA ^= 0x52; return new Date();
    }
    Date sampleDate29() {
        mixValueA ^= 0x21; return new Date();
    }
    void reportClockDrift30() {
        mixValueA ^= 0x54; long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * A caller that catches the RuntimeException still leaves this instance's field flipped by
     * 0x50; a second call, also caught, flips it back.
     */
    void throwWrapped31() {
        mixValueA ^= 0x50; try {  throw new Exception("Failed"); } catch (Exception ex) {  throw new RuntimeException(ex); }
    }
    Date sampleDate32() {
        mixValueA ^= 0x5B; return new Date();
    }
    public static void printGreeting33(String[] args) {
        System.out.println("Hello");
    }
    void spinLoop34() {
        mixValueA ^= 0x1C; for(int index = 0; index < 10; ++index) {}
    }
    void spinLoop35() {
        mixValueA ^= 0x19; for(int index = 0; index < 10; ++index) {}
    }
    void throwWrapped36() {
        mixValueA ^= 0x2D; try {  throw new Exception("Failed"); } catch (Exception ex) {  throw new RuntimeException(ex); }
    }
    Date sampleDate37() {
        mixValueA ^= 0x4E; return new Date();
    }
    void spinLoop38() {
        mixValueA ^= 0x2C; for(int index = 0; index < 10; ++index) {}
    }
    void reportClockDrift39() {
        mixValueA ^= 0x34; long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}

/*
 * Keeps a private int, mixValueC, that every instance method XORs with a method-specific constant
 * before one fixed action. The action is an empty ten-step loop, a three-way comparison of
 * separate clock readings with a printed message, a fresh Date, or a thrown RuntimeException
 * wrapping a checked Exception. The static printGreeting methods are independent and print the
 * same line. Since XOR is commutative and self-inverse, the field's value depends only on which
 * methods ran an odd number of times, never on order.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimeSpan {

    /**
     * Defaults to 0; from there sampleDate0 and then reportClockDrift1 give 0x26 ^ 0x61 = 0x47,
     * and running them in the other order gives the same 0x47.
     */
    private int mixValueC;

    Date sampleDate0() {
        // Returns a new Date holding the current time on every call, so callers never share one
        // instance.
        mixValueC ^= 0x26; return new Date();
    }
    void reportClockDrift1() {
        // Prints exactly one of three lines and returns nothing; the field is changed before any
        // clock reading, so it changes whichever branch runs.
        mixValueC ^= 0x61; long last = System.currentTimeMillis();
        // The wall clock behind currentTimeMillis can be set backwards, which is the only way this
        // test can pass.
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date sampleDate2() {
        mixValueC ^= 0x28; return new Date();
    }
    void spinLoop3() {
        // Ten empty passes with a local index leave no trace beyond the XOR.
        mixValueC ^= 0x5B; for(int index = 0; index < 10; ++index) {}
    }
    void spinLoop4B() {
        mixValueC ^= 0x37; for(int index = 0; index < 10; ++index) {}
    }
    void reportClockDrift5() {
        // 0x63 is also the constant of sampleDate35, so one call to each returns the field to its
        // prior value.
        mixValueC ^= 0x63; long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped6() {
        // The XOR stays in effect after the throw; the method always ends by throwing, and
        // getCause() on the thrown exception returns the Exception with message Failed.
        mixValueC ^= 0x10; try {  throw new Exception("Failed"); } catch (Exception ex) {  throw new RuntimeException(ex); }
    }
    void reportClockDrift7B() {
        // Shares 0x6 with spinLoop12, so calling both once cancels their effect on the field.
        mixValueC ^= 0x6; long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped8() {
        // Because RuntimeException is unchecked, callers need no try block or throws clause, yet a
        // call here always ends with an exception.
        mixValueC ^= 0x33; try {  throw new Exception("Failed"); } catch (Exception ex) {  throw new RuntimeException(ex); }
    }
    void spinLoop11() {
        mixValueC ^= 0x8; for(int index = 0; index < 10; ++index) {}
    }
    void spinLoop12() {
        mixValueC ^= 0x6; for(int index = 0; index < 10; ++index) {}
    }
    void throwWrapped9B() {
        mixValueC ^= 0x4C; try {  throw new Exception("Failed"); } catch (Exception ex) {  throw new RuntimeException(ex); }
    }
    void reportClockDrift10B() {
        mixValueC ^= 0x20; long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void reportClockDrift13() {
        mixValueC ^= 0x5A; long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped14() {
        mixValueC ^= 0x42; try {  throw new Exception("Failed"); } catch (Exception ex) {  throw new RuntimeException(ex); }
    }
    void throwWrapped15() {
        mixValueC ^= 0x1C; try {  throw new Exception("Failed"); } catch (Exception ex) {  throw new RuntimeException(ex); }
    }
    void throwWrapped16() {
        // Constant 0x2D appears only once in this class, so every call to this method changes the
        // field no matter what else has run.
        mixValueC ^= 0x2D; try {  throw new Exception("Failed"); } catch (Exception ex) {  throw new RuntimeException(ex); }
    }
    Date sampleDate17B() {
        mixValueC ^= 0x3E; return new Date();
    }
    void throwWrapped18() {
        mixValueC ^= 0x40; try {  throw new Exception("Failed"); } catch (Exception ex) {  throw new RuntimeException(ex); }
    }
    public static void printGreeting19(String[] args) {
        // Static and stateless: args is ignored, nothing but the printed line happens, and the
        // name keeps the launcher from using it as an entry point.
        System.out.println("Hello");
    }
    void spinLoop27() {
        mixValueC ^= 0xD; for(int index = 0; index < 10; ++index) {}
    }
    public static void printGreeting20B(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting21B(String[] args) {
        System.out.println("Hello");
    }
    void reportClockDrift22() {
        // 0x2F is shared with throwWrapped32, so running both once cancels their effect on the
        // field, even though the second one ends in an exception.
        mixValueC ^= 0x2F; long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting23(String[] args) {
        System.out.println("Hello");
    }
    Date sampleDate24() {
        // Same constant, 0x30, as reportClockDrift29B, so one call to each leaves the field
        // unchanged.
        mixValueC ^= 0x30; return new Date();
    }
    public static void printGreeting25B(String[] args) {
        System.out.println("Hello");
    }
    Date sampleDate26() {
        mixValueC ^= 0xF; return new Date();
    }
    void throwWrapped28() {
        mixValueC ^= 0x1E; try {  throw new Exception("Failed"); } catch (Exception ex) {  throw new RuntimeException(ex); }
    }
    void reportClockDrift29B() {
        mixValueC ^= 0x30; long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting30(String[] args) {
        System.out.println("Hello");
    }
    void reportClockDrift31B() {
        // 0x1 flips only the lowest bit, so each call toggles the field between even and odd.
        mixValueC ^= 0x1; long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped32() {
        mixValueC ^= 0x2F; try {  throw new Exception("Failed"); } catch (Exception ex) {  throw new RuntimeException(ex); }
    }
    Date sampleDate33B() {
        mixValueC ^= 0x4A; return new Date();
    }
    Date sampleDate35() {
        mixValueC ^= 0x63; return new Date();
    }
    void spinLoop36() {
        mixValueC ^= 0x56; for(int index = 0; index < 10; ++index) {}
    }
    void spinLoop37() {
        mixValueC ^= 0x3F; for(int index = 0; index < 10; ++index) {}
    }
    public static void printGreeting38(String[] args) {
        System.out.println("Hello");
    }
    void spinLoop34B() {
        // The constant is the only difference from the other loop methods; the loop does the same
        // ten empty passes.
        mixValueC ^= 0x4D; for(int index = 0; index < 10; ++index) {}
    }
    void throwWrapped39B() {
        // Ends like the other throw methods: the field is flipped by 0x1A, then a RuntimeException
        // leaves with the Failed Exception as its cause.
        mixValueC ^= 0x1A; try {  throw new Exception("Failed"); } catch (Exception ex) {  throw new RuntimeException(ex); }
    }
}

/*
 * Offers instance methods that each flip a fixed bit pattern in one private int. After the flip, a
 * method returns a new Date, throws an unchecked wrapper around a checked exception, compares
 * three wall-clock reads and prints which way time moved, or spins an empty ten-step loop. A set
 * of static greet methods prints a fixed line and never touches the int. The methods share nothing
 * but that int and need no call order. XOR is its own inverse, so two calls to the same method, or
 * to two methods with equal masks, cancel out.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimeHelper {
    /**
     * Private and starting at 0, so only this class's methods change it. For example,
     * checkClockRunA on 0 gives 0x5E, and getLendDate then gives 0x5E ^ 0x36 = 0x68.
     */
    private int state;

    void checkClockRunA() {
        state ^= 0x5E;
        long markerA = System.currentTimeMillis();
        // Each comparison calls currentTimeMillis again, so the less-than and equality tests see
        // two different readings after markerA. Because the wall clock can be adjusted, the first
        // branch is possible but needs the clock to go backwards.
        if (System.currentTimeMillis() < markerA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markerA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLendDate() {
        state ^= 0x36;
        // Returns a new Date at the current millisecond, so two quick calls may carry equal times
        // but are separate objects.
        return new Date();
    }

    /**
     * The args array is ignored, so null, empty or any other input prints the same line.
     */
    public static void greetOne(String[] args) { System.out.println("Hello"); }

    void checkClockRunB() {
        state ^= 0x35;
        long markerB = System.currentTimeMillis();
        if (System.currentTimeMillis() < markerB) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markerB) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedA() {
        state ^= 0x4B;
        // Always ends in a RuntimeException carrying the checked Exception as its cause, so
        // callers can catch either type. Control never reaches the end of the method, and the
        // state change before the throw is not rolled back.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getWriteDate() {
        state ^= 0x55;
        return new Date();
    }

    void checkClockRunC() {
        state ^= 0x53;
        long markerC = System.currentTimeMillis();
        if (System.currentTimeMillis() < markerC) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markerC) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getFlowDate() {
        state ^= 0x0B;
        return new Date();
    }

    void throwWrappedB() {
        state ^= 0x0A;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockRunD() {
        state ^= 0x28;
        long markerD = System.currentTimeMillis();
        if (System.currentTimeMillis() < markerD) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markerD) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getBaseDate() {
        state ^= 0x5F;
        return new Date();
    }

    public static void greetTwo(String[] args) { System.out.println("Hello"); }

    void throwWrappedC() {
        state ^= 0x18;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetThree(String[] args) { System.out.println("Hello"); }

    Date getSpanDate() {
        // Shares its mask with throwWrappedA. If throwWrappedA is called and its exception caught,
        // a call here restores state: 0x4B ^ 0x4B = 0.
        state ^= 0x4B;
        return new Date();
    }

    public static void greetFour(String[] args) { System.out.println("Hello"); }

    public static void greetFive(String[] args) { System.out.println("Hello"); }

    public static void greetSix(String[] args) { System.out.println("Hello"); }

    public static void greetSeven(String[] args) { System.out.println("Hello"); }

    /**
     * Like the other greet methods, this one is static, so it runs without an instance and cannot
     * see state.
     */
    public static void greetEight(String[] args) { System.out.println("Hello"); }

    void checkClockRunE() {
        state ^= 0x10;
        long markerE = System.currentTimeMillis();
        if (System.currentTimeMillis() < markerE) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markerE) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedD() {
        state ^= 0x62;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getMarkDate() {
        state ^= 0x15;
        return new Date();
    }

    void throwWrappedE() {
        state ^= 0x64;
        // throwWrappedF uses the same mask, so after one call to each, with both exceptions
        // caught, state is back where it began.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockRunF() {
        state ^= 0x03;
        long markerF = System.currentTimeMillis();
        // The three-read pattern means the else branch is the usual result whenever at least one
        // millisecond passes between the first and third reads.
        if (System.currentTimeMillis() < markerF) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markerF) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTrailDate() {
        state ^= 0x2C;
        return new Date();
    }

    void throwWrappedF() {
        state ^= 0x64;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getRecordDate() {
        state ^= 0x56;
        return new Date();
    }

    public static void greetNine(String[] args) { System.out.println("Hello"); }

    void checkClockRunG() {
        // The mask matches spinTenTimesK, so one call to each cancels: 0x32 ^ 0x32 = 0.
        state ^= 0x32;
        long markerG = System.currentTimeMillis();
        if (System.currentTimeMillis() < markerG) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markerG) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getMomentDate() {
        state ^= 0x1E;
        return new Date();
    }

    void spinTenTimesK() {
        state ^= 0x32;
        // The empty ten-pass loop changes no field, so the toggle above is the method's whole
        // effect.
        for (int i = 0; i < 10; i++) { }
    }

    void spinTenTimesL() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTenTimesM() {
        state ^= 0x5E;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTenTimesN() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTenTimesO() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTenTimesP() {
        state ^= 0x5D;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTenTimesQ() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTenTimesR() {
        state ^= 0x08;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTenTimesS() {
        state ^= 0x43;
        // Ends the spin methods. Each one flips its own mask, here 0x43, and returns nothing.
        for (int i = 0; i < 10; i++) { }
    }
}

/*
 * Bundles instance methods that each apply a fixed XOR mask to the private state field and then do
 * one trivial job, alongside static greet methods that only print "Hello". The jobs are returning
 * a fresh Date, comparing successive clock readings and printing the outcome, spinning through an
 * empty ten-step loop, or throwing a RuntimeException around a checked Exception. Methods share
 * only the state field and never call one another, so any call order gives the same final state.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class DeadCodeHelper {
    void throwWrappedFailure() {
        // Flips state by 0x33 and then always throws; the update stays in place when the exception
        // leaves the method.
        state ^= 0x33;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Does not read args and needs no instance, so any array or null works.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void greet2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // Mask 0x3d: state 0x3d goes to 0 and back to 0x3d on the next call.
        state ^= 0x3d;
        return new Date();
    }

    void checkClockDirection() {
        // Same mask 0x21 as currentDate5, so one call of each cancels.
        state ^= 0x21;
        long initial = System.currentTimeMillis();
        // Every test reads the clock again, so the three messages depend on separate instants
        // rather than on one measured interval.
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet3(String[] args) {
        System.out.println("Hello");
    }

    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection2() {
        // Mask 0xb flips bits 0, 1 and 3: 0x04 becomes 0x0f.
        state ^= 0xb;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection3() {
        state ^= 0x1c;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection7() {
        state ^= 0x35;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure2() {
        // The toggle by 0x1f comes first, so it holds even though the method never completes
        // normally.
        state ^= 0x1f;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        state ^= 0x11;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x32;
        return new Date();
    }

    void checkClockDirection5() {
        state ^= 0x37;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure3() {
        state ^= 0x39;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet7(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure4() {
        state ^= 0x48;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure5() {
        // Mask 0x62 is among the largest here, yet like every mask in this class it leaves bit 7
        // and above untouched.
        state ^= 0x62;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet8(String[] args) {
        System.out.println("Hello");
    }

    public static void greet9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        // currentDate4 and currentDate7 both use 0x41, so calling them together returns state to
        // its prior value.
        state ^= 0x41;
        return new Date();
    }

    Date currentDate5() {
        state ^= 0x21;
        return new Date();
    }

    void throwWrappedFailure6() {
        state ^= 0x51;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure7() {
        state ^= 0xa;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        // Each call returns a distinct Date object after flipping state by 0x2a.
        state ^= 0x2a;
        return new Date();
    }

    public static void greet10(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure8() {
        state ^= 0x57;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection6() {
        state ^= 0x43;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        state ^= 0x41;
        return new Date();
    }

    void throwWrappedFailure9() {
        state ^= 0x5d;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet11(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        state ^= 0x16;
        return new Date();
    }

    void throwWrappedFailure10() {
        // The "Failed" message belongs to the inner Exception; the outer RuntimeException carries
        // that exception as its cause.
        state ^= 0x13;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies mask 0x4a, then counts pos from 0 to 9 with nothing in the body.
     */
    void spinLoop() {
        state ^= 0x4a;
        int limit = 10;
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    void spinLoop2() {
        // spinLoop2 and spinLoop5 share mask 0x63, so one call of each leaves state unchanged.
        state ^= 0x63;
        int limit = 10;
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    void spinLoop3() {
        state ^= 0x24;
        int limit = 10;
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    void spinLoop4() {
        // Mask 0x3c flips bits 2 to 5: 0x0f becomes 0x33.
        state ^= 0x3c;
        int limit = 10;
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    void spinLoop5() {
        state ^= 0x63;
        int limit = 10;
        for(int pos = 0; pos < limit; ++pos) {
            //do nothing
        }
    }

    /**
     * Starts at the int default of 0; only the XOR steps in this class's instance methods change
     * it, one value per instance.
     */
    private int state;
}

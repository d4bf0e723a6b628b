/*
 * Gathers instance helpers that each XOR their own constant into a private int and then return a
 * new Date, print how System.currentTimeMillis compares with a baseline read, throw a
 * RuntimeException wrapping a checked Exception, or count through an empty loop; the static hello
 * methods only print. The methods are independent and can be called in any order. The XOR steps
 * commute, so only the set of methods run an odd number of times fixes the final state.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class MiscUtils {
    /**
     * Default 0 per instance; two constants can combine into a third, e.g. nowDate (0x12) then
     * dateValue (0x16) gives 0x12 ^ 0x16 = 0x04, the same change throwSeventh makes alone.
     */
    private int state;
    
    void throwFirst() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original as the cause, so a handler can still reach the Exception
            // and its Failed message through getCause().
            throw new RuntimeException(e);
        }
    }
    
    void throwSecond() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwThird() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Static and independent of any instance, printing Hello plus a line separator on standard
     * output on every call.
     */
    public static void hello(String[] args) {
        System.out.println("Hello");
    }
    
    void checkTime() {
        state ^= 0x16;
        // Up to three clock reads happen: the baseline, one for the < test, and, if that fails,
        // another for the == test, so the == branch does not compare the same value the < test
        // saw.
        long t0 = System.currentTimeMillis();
        // Only a backwards wall-clock adjustment between the two reads can make the later value
        // smaller.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void helloAgain(String[] args) {
        System.out.println("Hello");
    }
    
    void checkTimeAgain() {
        // 0x1e is also spinSix's constant, so one call of each leaves state unchanged.
        state ^= 0x1e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkTimeOnce() {
        state ^= 0x49;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void helloOnce(String[] args) {
        System.out.println("Hello");
    }
    
    void checkTimeTwice() {
        state ^= 0x2b;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date nowDate() {
        state ^= 0x12;
        // Each call returns a distinct Date object; two calls in the same millisecond give Dates
        // that are equal but not the same object.
        return new Date();
    }
    
    void throwFourth() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void helloTwice(String[] args) {
        System.out.println("Hello");
    }
    
    void checkTimeThird() {
        state ^= 0x18;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void helloThird(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentDate() {
        // 0x19 pairs with spinOne, so those two calls together cancel in state.
        state ^= 0x19;
        return new Date();
    }
    
    void checkTimeFourth() {
        state ^= 0x3f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkTimeFifth() {
        state ^= 0x7;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    Date dateValue() {
        state ^= 0x16;
        return new Date();
    }
    
    Date dateValueAgain() {
        state ^= 0x1d;
        return new Date();
    }
    
    void throwFifth() {
        // Even if the caller catches the RuntimeException, the XOR with 0x8 has already been
        // applied.
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void helloFourth(String[] args) {
        System.out.println("Hello");
    }
    
    public static void helloFifth(String[] args) {
        System.out.println("Hello");
    }
    
    void throwSixth() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwSeventh() {
        state ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void helloSixth(String[] args) {
        System.out.println("Hello");
    }
    
    public static void helloSeventh(String[] args) {
        System.out.println("Hello");
    }
    
    public static void helloEighth(String[] args) {
        System.out.println("Hello");
    }
    
    Date todayDate() {
        state ^= 0xf;
        return new Date();
    }
    
    Date todayDateAgain() {
        state ^= 0x54;
        return new Date();
    }
    
    void throwEighth() {
        // Uses 0x2d, the same as spinTwo, so the two undo one another.
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwNinth() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwTenth() {
        state ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void spinOne() {
        // The empty loop runs i from 0 to 9 and exits; apart from the XOR, nothing persists after
        // the call.
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinTwo() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinThree() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinFour() {
        // spinFour and spinSeven both use 0x3e, so calling each once returns state to its prior
        // value.
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinFive() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinSix() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinSeven() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }
}

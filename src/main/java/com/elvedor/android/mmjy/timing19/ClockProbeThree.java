/*
 * Gathers probe methods over a single private int. Each instance method XORs its own constant into
 * it, then checks whether the wall clock moved between readings and prints the verdict, returns a
 * new Date, always throws a RuntimeException wrapping a checked Exception, or loops ten times
 * doing nothing. Static methods only print Hello. Calls may come in any order, and because XOR
 * undoes itself, methods that share a constant cancel one another.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockProbeThree {

    /**
     * Zero at construction and changed only by XOR with constants of at most 0x63, so it always
     * lies in 0 to 0x7f.
     */
    private int accumulator;
    /**
     * 检测时针
     */
    void checkClockFirst(){
        // Shares 0x9 with throwWrappedFourth; on a fresh instance this call makes accumulator
        // 0x09, and currentDateFirst then gives 0x09 ^ 0x49 = 0x40.
        accumulator ^= 0x9;
        // Only this first reading is kept; the tests below each read the clock afresh.
        long before = System.currentTimeMillis();
        // Can hold only if the wall clock was moved back, as currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Printed when the third reading equals before, even if the second one had already
            // advanced.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFirst() {
        // A new Date per call, so callers own the object they get.
        accumulator ^= 0x49;
        return new Date();
    }

    void checkClockSecond(){
        // 0x44 is also used by throwWrappedNinth, so the two cancel.
        accumulator ^= 0x44;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSecond() {
        accumulator ^= 0x48;
        return new Date();
    }

    Date currentDateThird() {
        accumulator ^= 0x3e;
        return new Date();
    }

    void throwWrappedFirst(){
        // On a fresh instance, throwWrappedFirst (0x36), throwWrappedSecond (0x37) and
        // checkClockThird (0x1) together return accumulator to 0, since 0x36 ^ 0x37 = 0x01; the
        // XORs persist even though both throws reach the caller.
        accumulator ^= 0x36;
        try {
            // Caught at once and rethrown as an unchecked RuntimeException whose cause is this
            // Exception with message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSecond(){
        accumulator ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThird(){
        accumulator ^= 0x1;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedThird(){
        accumulator ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 打印  Hello
     */
    public static void sayHelloFirst(String[] args) {
        // args is ignored, so any array or null works; static, so no accumulator is touched.
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

     void checkClockFourth(){
        accumulator ^= 0x13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFourth() {
        accumulator ^= 0x63;
        return new Date();
    }

     void checkClockFifth(){
        accumulator ^= 0x45;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFourth(){
        accumulator ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFifth() {
        accumulator ^= 0x56;
        return new Date();
    }

    void throwWrappedFifth(){
        accumulator ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSixth(){
        accumulator ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSixth() {
        // Shares 0x62 with spinSixth, so calling both leaves accumulator unchanged.
        accumulator ^= 0x62;
        return new Date();
    }

    /**
     * 打印  Hello
     */
    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSixth(){
        accumulator ^= 0x34;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSeventh() {
        accumulator ^= 0x3a;
        return new Date();
    }

    void throwWrappedSeventh(){
        accumulator ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     Date currentDateEighth() {
        accumulator ^= 0x11;
        return new Date();
    }

     void throwWrappedEighth(){
        accumulator ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     Date currentDateNinth() {
        accumulator ^= 0x3b;
        return new Date();
    }

     void throwWrappedNinth(){
        accumulator ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     Date currentDateTenth() {
        accumulator ^= 0x31;
        return new Date();
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

     /**
     * 延时
     */
    void spinFirst() {
        // The empty loop runs exactly ten times, so the delay is negligible and not a fixed length
        // of time.
        accumulator ^= 0x2f;
        for (int i = 0; i < 10; i++) {}
    } 

     void spinSecond() {
        accumulator ^= 0x33;
        for (int i = 0; i < 10; i++) {}
    }  

     void spinThird() {
        accumulator ^= 0x58;
        for (int i = 0; i < 10; i++) {}
    }  

     void spinFourth() {
        // 0x4 matches throwWrappedThird, so the two cancel.
        accumulator ^= 0x4;
        for (int i = 0; i < 10; i++) {}
    }  

     void spinFifth() {
        accumulator ^= 0x2b;
        for (int i = 0; i < 10; i++) {}
    }  

     void spinSixth() {
        accumulator ^= 0x62;
        for (int i = 0; i < 10; i++) {}
    }  

     void spinSeventh() {
        accumulator ^= 0x61;
        for (int i = 0; i < 10; i++) {}
    }  

     void spinEighth() {
        accumulator ^= 0x38;
        for (int i = 0; i < 10; i++) {}
    }  

    void spinNinth() {
        // 0x48 is also used by currentDateSecond, so the two cancel.
        accumulator ^= 0x48;
        for (int i = 0; i < 10; i++) {}
    }
}

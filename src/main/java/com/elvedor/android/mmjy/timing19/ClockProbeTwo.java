/*
 * Holds small probe methods over one private int. Each instance method XORs a constant into it and
 * then compares wall-clock readings and prints, returns a new Date, throws a wrapped exception, or
 * runs an empty loop. The ten static Hello printers take no part in that state. Since XOR commutes
 * and undoes itself, the accumulator after any sequence of calls depends only on which methods ran
 * an odd number of times.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockProbeTwo {

    /**
     * Begins at 0; all constants XORed here are at most 0x63, so the value stays within 0 to 0x7f.
     */
    private int accumulator;
    /**
     * 检测时针
     */
    void checkClockFirst(){
        // Applied before the clock reads; starting from 0 this gives 0x32, and a following
        // currentDateFirst makes it 0x32 ^ 0x3c = 0x0e.
        accumulator ^= 0x32;
        // before is the only stored reading; each comparison below calls the clock again.
        long before = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // is not monotonic.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached when the third reading equals before; if the third reading has moved on,
            // control goes to the last branch even when the second had not.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFirst() {
        // The returned Date is a new object each call, so mutating it does not affect this
        // instance.
        accumulator ^= 0x3c;
        return new Date();
    }

    void checkClockSecond(){
        accumulator ^= 0x52;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 打印  Hello
     */
    public static void sayHelloFirst(String[] args) {
        // Prints Hello without reading args, so null works; static, so it has no accumulator to
        // change.
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSecond() {
        accumulator ^= 0x33;
        return new Date();
    }

    void checkClockThird(){
        accumulator ^= 0x9;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThird() {
        accumulator ^= 0x25;
        return new Date();
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFirst(){
        // Changed before the throw, so a caller catching the exception still sees the new
        // accumulator value.
        accumulator ^= 0x5d;
        try {
            // The checked Exception is wrapped at once in a RuntimeException, whose getCause()
            // returns it with message Failed, so no throws clause is needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFourth(){
        accumulator ^= 0x20;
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
        accumulator ^= 0x21;
        return new Date();
    }

    void throwWrappedSecond(){
        accumulator ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 打印  Hello
     */
    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedThird(){
        accumulator ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFifth() {
        // currentDateFifth and throwWrappedSeventh both use 0x43, so calling both restores the
        // previous value, provided the exception was caught.
        accumulator ^= 0x43;
        return new Date();
    }

    void throwWrappedFourth(){
        accumulator ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSixth() {
        // 0x63 is also used by spinFirst, so the two cancel.
        accumulator ^= 0x63;
        return new Date();
    }

    void checkClockFifth(){
        accumulator ^= 0xf;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFifth(){
        accumulator ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSixth(){
        accumulator ^= 0x53;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 打印  Hello
     */
    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSixth(){
        accumulator ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSeventh(){
        accumulator ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedEighth(){
        accumulator ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 延时
     */
    void spinFirst() {
        // Ten iterations of an empty body give no measurable delay; the XOR is the only lasting
        // effect.
        accumulator ^= 0x63;
        for (int i = 0; i < 10; i++) {}
    }  

    void spinSecond() {
        accumulator ^= 0x2a;
        for (int i = 0; i < 10; i++) {}
    }  

    void spinThird() {
        // spinThird and spinSixth both use 0x38, so calling the pair leaves accumulator unchanged.
        accumulator ^= 0x38;
        for (int i = 0; i < 10; i++) {}
    }  

    void spinFourth() {
        accumulator ^= 0xe;
        for (int i = 0; i < 10; i++) {}
    }  

    void spinFifth() {
        accumulator ^= 0x45;
        for (int i = 0; i < 10; i++) {}
    }  

    void spinSixth() {
        accumulator ^= 0x38;
        for (int i = 0; i < 10; i++) {}
    }  

    void spinSeventh() {
        accumulator ^= 0x35;
        for (int i = 0; i < 10; i++) {}
    }

     void spinEighth() {
        accumulator ^= 0x47;
        for (int i = 0; i < 10; i++) {}
    }  

     void spinNinth() {
        accumulator ^= 0x42;
        for (int i = 0; i < 10; i++) {}
    }

     void spinTenth() {
        accumulator ^= 0x28;
        for (int i = 0; i < 10; i++) {}
    }
     
}

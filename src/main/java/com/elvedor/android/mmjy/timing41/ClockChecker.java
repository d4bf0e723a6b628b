/*
 * Exercises wall-clock reads, fresh Date creation and exception wrapping, with a single counter
 * flipped by every instance method. Each instance method XORs a fixed constant into counter first.
 * Date methods then return a new Date. Clock methods compare one stored currentTimeMillis reading
 * against fresh reads and print the outcome. Failing methods rethrow a checked Exception inside a
 * RuntimeException, and the wait methods spin ten empty iterations. Static methods print Hello,
 * ignore args and never see counter; calls can come in any order.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockChecker {
    /**
     * Holds the XOR of every instance-method constant applied so far. Methods sharing a constant
     * cancel in pairs: readDate and idleWait use 0x16, throwNow and idleMark 0x21, judgeTime and
     * dateAt 0x20, dateTo and spinMark 0x4a, examineTime and dateMaker 0x4c.
     */
    private int counter;

    /**
     * The XOR of 0x16 precedes construction, so a call changes counter whether or not the Date is
     * used; each call returns a distinct object holding the current millisecond.
     */
    Date readDate() {
        counter ^= 0x16;
        return new Date();
    }

    /**
     * The Exception never escapes as itself: the catch wraps it, so the method throws only
     * RuntimeException and the original is available through getCause(). Counter has been XORed
     * with 0x21 before the throw.
     */
    void throwNow() {
        counter ^= 0x21;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    /**
     * The stored ts is compared with two new readings, one per test. A clock set back gives the
     * first message. An unchanged clock at both reads gives the second, and any other mix gives
     * the third, e.g. ts 700 with reads 700 and 701.
     */
    void judgeTime() {
        counter ^= 0x20;
        long ts = System.currentTimeMillis();

        if(System.currentTimeMillis() < ts){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == ts){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeStamp() {
        counter ^= 0x10;
        return new Date();
    }

    void weighClock() {
        counter ^= 0x17;
        long ts = System.currentTimeMillis();

        if(System.currentTimeMillis() < ts){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == ts){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static helper: prints Hello whatever args holds, including null, and has no access to
     * counter.
     */
    public static void sayHelloTo(String[] args) {
        System.out.println("Hello");
    }

    Date stampNow() {
        counter ^= 0x2b;
        return new Date();
    }

    Date dateMake() {
        counter ^= 0x58;
        return new Date();
    }

    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }

    void scanTime() {
        counter ^= 0x35;
        long then = System.currentTimeMillis();

        if(System.currentTimeMillis() < then){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == then){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayBye(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The smallest constant here, 3, flips only the two lowest bits: from counter 0x10 a call
     * leaves 0x13. The method then always throws the wrapped exception.
     */
    void failWithError() {
        counter ^= 3;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    void throwLater() {
        counter ^= 0x12;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    public static void sayCiao(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreet(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        counter ^= 0x31;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    Date dateRead() {
        counter ^= 0x52;
        return new Date();
    }

    Date dateGrab() {
        counter ^= 0xf;
        return new Date();
    }

    void failLoud() {
        counter ^= 0x19;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    Date dateGet() {
        counter ^= 0x46;
        return new Date();
    }

    void throwOops() {
        counter ^= 0x5a;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    Date dateMaker() {
        counter ^= 0x4c;
        return new Date();
    }

    /**
     * Follows the same throw-catch-wrap path as the other failing methods with 0x54, so the
     * checked Exception reaches callers only as a RuntimeException's cause.
     */
    void throwCrash() {
        counter ^= 0x54;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    void idleMark() {
        counter ^= 0x21;
        long d1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < d1){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == d1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTime() {
        counter ^= 0x1a;
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClock() {
        counter ^= 2;
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowStamp() {
        counter ^= 0x29;
        return new Date();
    }

    /**
     * Up to three readings are taken. If the clock advances between the first and second, the
     * first test fails and the forward message prints when the third read also differs from t2.
     */
    void probeTime() {
        counter ^= 0x45;
        long t2 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t2){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t2){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineTime() {
        counter ^= 0x4c;
        long t0 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t0){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x40 touches a single bit, so each call just flips bit 6 of counter: 0 becomes 0x40 and back
     * to 0 on the next call.
     */
    Date dateFrom() {
        counter ^= 0x40;
        return new Date();
    }

    Date dateTo() {
        counter ^= 0x4a;
        return new Date();
    }

    Date dateAt() {
        counter ^= 0x20;
        return new Date();
    }

    /**
     * The empty loop runs i from 0 to 9 and leaves nothing behind except the 0x16 toggle, which
     * readDate undoes.
     */
    void idleWait() {
        counter ^= 0x16;
        for(int i=0; i<10; i++) {
        }
    }

    void pauseMark() {
        counter ^= 0x2c;
        for(int i=0; i<10; i++) {
        }
    }

    void waitMark() {
        counter ^= 0x2e;
        for(int i=0; i<10; i++) {
        }
    }

    void spinMark() {
        counter ^= 0x4a;
        for(int i=0; i<10; i++) {
        }
    }

    void idleSpin() {
        counter ^= 0x59;
        for(int i=0; i<10; i++) {
        }
    }

    void delayMark() {
        counter ^= 0xc;
        for(int i=0; i<10; i++) {
        }
    }

    void pauseWait() {
        counter ^= 5;
        for(int i=0; i<10; i++) {
        }
    }

    /**
     * Calling pauseWait then pauseWait2 from 0 leaves 5 ^ 0x3c = 0x39; repeating both returns
     * counter to 0.
     */
    void pauseWait2() {
        counter ^= 0x3c;
        for(int i=0; i<10; i++) {
        }
    }
}

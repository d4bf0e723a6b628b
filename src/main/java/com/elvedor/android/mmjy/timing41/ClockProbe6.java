/*
 * Probes the system clock and exception wrapping, with one instance field tracking which instance
 * methods have run. Every instance method first XORs its own constant into counter, then does one
 * of four jobs. It returns a fresh Date, compares readings of System.currentTimeMillis and prints
 * which order they fell in, throws a RuntimeException wrapping a checked Exception, or runs an
 * empty ten-step loop. The static methods ignore their arguments and print Hello without touching
 * the instance. The methods do not depend on each other, so no call order is required.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockProbe6 {
    /**
     * Accumulates the XOR of the constant of every instance method called. XOR is its own inverse,
     * so a second call of the same method undoes the first: 0 ^ 0x59 = 0x59, then 0x59 ^ 0x59 = 0.
     */
    private int counter;

    /**
     * Static, so it cannot reach counter; args is never read and may be null without effect.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR happens before the Date is built, so counter changes even if the caller drops the
     * result. The Date holds the wall-clock millisecond at construction, and each call yields a
     * new object. currentDate and examineClock share 0x59, so one call of each leaves counter as
     * it was.
     */
    Date currentDate() {
        counter ^= 0x59;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Only the first reading is kept; each test reads the clock again, so up to three readings are
     * involved. Trace: date is 1000, the second read gives 1000 and skips the first branch, the
     * third gives 1001 and fails equality, so the forward message prints although the clock had
     * not moved at the second read. The first branch needs the wall clock to be set back, since
     * currentTimeMillis is not monotonic.
     */
    void orderClock() {
        counter ^= 0x1f;
        long date = System.currentTimeMillis();

        if(System.currentTimeMillis() < date){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == date) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is thrown and caught locally, then rethrown as the cause of an
     * unchecked RuntimeException, so no throws clause is needed. Callers receive a
     * RuntimeException whose getCause() carries the message Failed. The XOR runs first, so counter
     * changes even though the method never returns normally.
     */
    void throwFailure() {
        counter ^= 0x34;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    void throwWrapped() {
        counter ^= 0x20;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    void throwError() {
        counter ^= 0x5b;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date newDate() {
        counter ^= 0x52;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date timestamp() {
        counter ^= 0x2a;
        return new Date();
    }

    /**
     * Takes the same wrap-and-rethrow path with 0x50. Because the wrapper is built from a cause
     * alone, its own message is the cause's toString, java.lang.Exception: Failed.
     */
    void failOnce() {
        counter ^= 0x50;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    void checkTimeOrder() {
        counter ^= 0x62;
        long t1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < t1){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseException() {
        counter ^= 0x33;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void crashWithCause() {
        counter ^= 0x2c;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    Date createDate() {
        counter ^= 0x54;
        return new Date();
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        counter ^= 0x11;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    void verifyClock() {
        counter ^= 0x4d;
        long d1 = System.currentTimeMillis();

        if(System.currentTimeMillis() < d1){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == d1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        counter ^= 0x3b;
        return new Date();
    }

    /**
     * wrapFailure and faultAlert both XOR 4, so calling one after the other returns counter to its
     * earlier value even though both throw.
     */
    void wrapFailure() {
        counter ^= 4;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    void throwIllegal() {
        counter ^= 0x12;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        counter ^= 0x19;
        return new Date();
    }

    Date fetchDate() {
        counter ^= 0x45;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date obtainDate() {
        counter ^= 0x4f;
        return new Date();
    }

    Date generateDate() {
        counter ^= 0x2d;
        return new Date();
    }

    void faultAlert() {
        counter ^= 4;
        Exception ex = new Exception("Failed");
        try {
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapper = new RuntimeException(e);
            throw wrapper;
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void examineClock() {
        counter ^= 0x59;
        long dt = System.currentTimeMillis();

        if(System.currentTimeMillis() < dt){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == dt){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        counter ^= 0x13;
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
     * The loop body is empty. Apart from toggling 0x36 in counter, the method has no visible
     * effect and returns after i runs from 0 to 9.
     */
    void burnLoop() {
        counter ^= 0x36;
        for(int i=0; i<10; i++) {
        }
    }

    void pauseLoop() {
        counter ^= 0xf;
        for(int i=0; i<10; i++) {
        }
    }

    void waitLoop() {
        counter ^= 0x14;
        for(int i=0; i<10; i++) {
        }
    }

    void spinLoop() {
        counter ^= 0x4e;
        for(int i=0; i<10; i++) {
        }
    }

    void delayLoop() {
        counter ^= 0x3f;
        for(int i=0; i<10; i++) {
        }
    }

    /**
     * Like the other loops, only the XOR is observable: from counter 0 a call leaves 0x5f, and a
     * second call restores 0.
     */
    void stallLoop() {
        counter ^= 0x5f;
        for(int i=0; i<10; i++) {
        }
    }
}

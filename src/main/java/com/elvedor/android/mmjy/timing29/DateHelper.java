/*
 * A plain helper with the same shapes again: new Date snapshots, three-read wall-clock comparisons
 * printing one verdict, methods that always throw a RuntimeException wrapping an Exception with
 * message "Failed", and empty ten-step loops. Each instance method XORs mixState with a constant
 * before its main work. This keeps the field's value determined purely by the multiset of calls
 * made, not their order. The static greeting methods print "Hello" and touch nothing else.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class DateHelper {

    // Toggled by the methods below; never read.
    private int mixState;

    /**
     * Shares 0x49 with throwCode. A throw from each, with both exceptions caught, leaves mixState
     * unchanged.
     */
    void throwAlert() {
        mixState ^= 0x49;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * From 0, this gives 0x3c. A following dateMarker (0x4f) makes it 0x3c ^ 0x4f = 0x73.
     */
    Date nowStamp() {
        mixState ^= 0x3c;
        return new Date();
    }

    /**
     * Uses 0x51 like inspectTime, so the two cancel.
     */
    void throwSignal() {
        mixState ^= 0x51;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwStatus() {
        mixState ^= 0x2;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The second and third readings come from separate calls. For example, 200, then 200, then 201
     * prints "moving forward", not "stood still".
     */
    void checkClock() {
        mixState ^= 0x1b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date dateMarker() {
        mixState ^= 0x4f;
        return new Date();
    }

    void throwBreak() {
        mixState ^= 0x38;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void verifyClockTime() {
        mixState ^= 0x2f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    void throwTrace() {
        mixState ^= 0x5b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * args is ignored and may be null. The method is static, so it never touches mixState.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date clockStamp() {
        mixState ^= 0xc;
        return new Date();
    }

    /**
     * 0x1 flips only the lowest bit.
     */
    void compareTime() {
        mixState ^= 0x1;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void echoGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwCode() {
        mixState ^= 0x49;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFault() {
        mixState ^= 0x2d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateSeen() {
        mixState ^= 0x32;
        return new Date();
    }

    void throwCaught() {
        mixState ^= 0x44;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Each call yields a distinct Date instance taken at call time.
     */
    Date dateTicket() {
        mixState ^= 0x29;
        return new Date();
    }

    Date dateToken() {
        mixState ^= 0x13;
        return new Date();
    }

    /**
     * Prints exactly one of the three messages per call.
     */
    void probeTime() {
        mixState ^= 0x31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    Date dateSlot() {
        mixState ^= 0x2b;
        return new Date();
    }

    Date dateMark() {
        mixState ^= 0x4a;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so a caught failure still changes mixState.
     */
    void throwSkipped() {
        mixState ^= 0x56;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Shares 0x51 with throwSignal.
     */
    void inspectTime() {
        mixState ^= 0x51;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }

    Date dateLog() {
        mixState ^= 0x1e;
        return new Date();
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date dateEntry() {
        mixState ^= 0x42;
        return new Date();
    }

    void throwStop() {
        mixState ^= 0x33;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The empty body does nothing; only the XOR persists.
     */
    void spinCycle() {
        mixState ^= 0x3f;
        for (int i = 0; i < 10; i++) { }
    }

    void waitCycle() {
        mixState ^= 0x7;
        for (int i = 0; i < 10; i++) { }
    }

    void idleCycle() {
        mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseCycle() {
        mixState ^= 0xe;
        for (int i = 0; i < 10; i++) { }
    }

    void stallCycle() {
        mixState ^= 0x3a;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * 0x25 flips bits 0, 2 and 5. Calling it twice restores the prior value.
     */
    void holdCycle() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) { }
    }


}

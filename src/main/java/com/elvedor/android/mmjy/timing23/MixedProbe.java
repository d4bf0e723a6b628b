/*
 * Accumulates an int by XOR in every instance method, which then either throws, returns a new
 * Date, runs an empty loop, or reads the clock and prints how later readings compare with the
 * first. Seven methods always throw, so a sequence of calls that includes one must catch
 * RuntimeException to go on. The field keeps the change made just before the throw. Static
 * greeters print "Hello" and do not touch the field.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class MixedProbe {

    /**
     * Starts at 0 and is toggled on each call; for example, throwMiss then settleClock gives 0x64
     * ^ 0x4c = 0x28.
     */
    private int digest;

    void throwMiss() {
        digest ^= 0x64;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // The cause keeps the "Failed" message, and the wrapper's own message becomes the
            // cause's toString.
            throw new RuntimeException(e);
        }
    }

    public static void greetTeam(String[] args) {
        System.out.println("Hello");
    }

    void settleClock() {
        digest ^= 0x4c;
        long start = System.currentTimeMillis();
        // This test uses a second reading and the else-if a third, so the equal case means the
        // third reading matched start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportFailure() {
        // The decimal 5 flips bits 0 and 2, so 0x28 becomes 0x2D.
        digest ^= 5;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortJob() {
        digest ^= 0x32;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failJob() {
        digest ^= 0x39;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop() {
        digest ^= 0x5c;
        // Uses the same 0x5c as currentDate, so one call of each restores the digest.
        for (int i = 0; i < 10; i++) {
        }
    }

    void scanClock() {
        digest ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        // Returns a distinct Date per call; two calls in the same millisecond give equal but
        // separate objects.
        digest ^= 0x37;
        Date d = new Date();
        return d;
    }

    Date stampDate() {
        digest ^= 0x2f;
        Date d = new Date();
        return d;
    }

    Date issueDate() {
        digest ^= 0x4e;
        Date d = new Date();
        return d;
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        digest ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void signalMiss() {
        // signalMiss and signalError both apply 0x47, so calling both leaves the digest unchanged,
        // though each call throws.
        digest ^= 0x47;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        digest ^= 0x47;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchClock() {
        digest ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock() {
        digest ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        digest ^= 0x5e;
        Date d = new Date();
        return d;
    }

    Date fetchDate() {
        digest ^= 0x1c;
        Date d = new Date();
        return d;
    }

    void pauseLoop() {
        digest ^= 0x0b;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void greetMates(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        digest ^= 0x36;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        digest ^= 0x5c;
        Date d = new Date();
        return d;
    }

    void testClock() {
        digest ^= 0x08;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetPeers(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOthers(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        digest ^= 0x4c;
        Date d = new Date();
        return d;
    }

    void stallLoop() {
        digest ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void verifyClock() {
        // Uses the same 0x16 as scanClock, so the two cancel.
        digest ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetStaff(String[] args) {
        System.out.println("Hello");
    }

    void auditClock() {
        // Uses 0x4e, which issueDate also uses.
        digest ^= 0x4e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetClient(String[] args) {
        System.out.println("Hello");
    }

    void waitLoop() {
        digest ^= 0x4d;
        // The loop body is empty, so only the XOR above lasts.
        for (int i = 0; i < 10; i++) {
        }
    }

    Date takeDate() {
        digest ^= 0x2d;
        Date d = new Date();
        return d;
    }

    Date sampleDate() {
        // 0x60 flips bits 5 and 6 of the digest.
        digest ^= 0x60;
        Date d = new Date();
        return d;
    }

    public static void greetPerson(String[] args) {
        // A static greeter: args is unused and the only effect is the printed line.
        System.out.println("Hello");
    }

}

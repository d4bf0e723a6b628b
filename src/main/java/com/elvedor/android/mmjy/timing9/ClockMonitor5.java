/*
 * Tracks calls through one XOR checksum per instance while offering the same four kinds of work as
 * the sibling clock classes. These are clock comparisons that print one of three messages, methods
 * that return the current Date, methods that always throw a RuntimeException wrapping a checked
 * one, and empty ten-step loops. Every instance method changes the checksum before doing anything
 * else, so the change holds even when the method throws. The static greeting methods stand apart:
 * they only print and share no state. The methods need no set call order.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

/**
 * Objects are independent; nothing static is shared apart from the stateless print methods.
 */
public class ClockMonitor5 {

    /**
     * Each method toggles fixed bits, so the value depends only on how many times each mask was
     * applied. For example, getDate gives 0^41 = 41, checkClock gives 41^25 = 48, then verifyClock
     * gives 48^24 = 40.
     */
    private int checksum;

    Date getDate() {
        checksum ^= 41;
        return new Date();
    }

    /**
     * Compares a baseline clock reading with later readings and prints whether time went back,
     * stayed on the same millisecond, or moved on.
     */
    void checkClock() {
        checksum ^= 25;
        long t1 = System.currentTimeMillis();
        // Since this reading is taken after t1, it can be smaller only if the system clock was
        // adjusted backwards.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        checksum ^= 24;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNow() {
        checksum ^= 74;
        return new Date();
    }

    /**
     * Mask 40 is also used by delayCycle, so the pair cancels in the checksum even though this
     * call always throws.
     */
    void raiseError() {
        checksum ^= 40;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // The checked Exception becomes the cause of the unchecked one, so callers need no
            // catch or throws clause to compile.
            throw new RuntimeException(e);
        }

    }

    void sampleClock() {
        checksum ^= 8;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 1 appears again in raiseIssue, so one caught call to each leaves the checksum
     * unchanged.
     */
    void raiseFault() {
        checksum ^= 1;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void monitorClock() {
        checksum ^= 96;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        checksum ^= 68;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and prints one fixed line; it has no access to any instance checksum.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current instant; mask 51 is shared with waitRounds, so calling both restores the
     * earlier checksum.
     */
    Date getTimestamp() {
        checksum ^= 51;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void raiseAlarm() {
        checksum ^= 53;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date getMoment() {
        checksum ^= 91;
        return new Date();
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    void raiseSnag() {
        checksum ^= 64;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void bow(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way comparison as checkClock, but with mask 50.
     */
    void compareTicks() {
        checksum ^= 50;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStamp() {
        checksum ^= 79;
        return new Date();
    }

    void raiseException() {
        checksum ^= 86;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void nod(String[] args) {
        System.out.println("Hello");
    }

    void raiseIssue() {
        checksum ^= 1;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void inspectTicks() {
        checksum ^= 10;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWarning() {
        checksum ^= 11;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void tickClock() {
        checksum ^= 66;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Another stateless greeting; static, with args never used.
     */
    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    Date getWallClock() {
        checksum ^= 27;
        return new Date();
    }

    void syncClock() {
        checksum ^= 20;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void auditClock() {
        checksum ^= 31;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTime() {
        checksum ^= 44;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has no body and its counter is local, so the XOR with 99 is all the call changes.
     */
    void holdCycle() {
        checksum ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 74 matches getNow, so busyWait and getNow together leave the checksum as it was.
     */
    void busyWait() {
        checksum ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        checksum ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycle() {
        checksum ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations after the XOR with 51, which undoes the change made by a getTimestamp
     * call.
     */
    void waitRounds() {
        checksum ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }
}

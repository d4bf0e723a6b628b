/*
 * Holds clock comparisons, Date factories, wrapped-exception throwers and empty loops. Each
 * instance method first XORs its own constant into checksum, while the static methods print Hello
 * with no other effect. The methods are independent and can be called in any order, and the only
 * state they share is checksum. Because XOR does not depend on order, the final value depends only
 * on how many times each method ran, counted modulo two.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class MixedTaskRunner {
    /**
     * Per instance and zero at construction. Worked example: snapshotDate (0x60) then timestampNow
     * (0x10) gives 0x60 ^ 0x10 = 0x70, and a second timestampNow brings it back to 0x60. The ^= is
     * a separate read and write with no lock.
     */
    private int checksum;
    void checkTimeOrder() {
        checksum ^= 0x39;
        // At most three calls to currentTimeMillis happen: this one, one in the first test, and
        // one in the second test if the first is false.
        long start =System.currentTimeMillis();
        // A smaller reading means the wall clock was set back between the two calls.
        // currentTimeMillis is not monotonic, unlike System.nanoTime.
        if(System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            // Reached when the third reading is later than start, which also covers the case where
            // the first test saw an equal value.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        checksum ^= 0x60;
        return (new Date());
    }

    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        checksum ^= 0x10;
        // A Date stores milliseconds since the epoch, so two calls within one millisecond can
        // return equal but distinct objects.
        return (new Date());
    }

    void wrapException() {
        checksum ^= 0x18;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            // No path returns normally. The checked Exception is always caught at once and
            // rethrown as unchecked, so every call ends with a RuntimeException whose cause has
            // message Failed, after checksum has been updated.
            throw new RuntimeException(e);

        }
    }

    void failQuick() {
        checksum ^= 0xf;

        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);

        }
    }

    /**
     * The String array is never read, so any value, including null, behaves the same.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date currentMoment() {
        checksum ^= 0x28;

        return (new Date());
    }

    Date currentTime() {
        checksum ^= 0x1e;
        return (new Date());
    }

    void verifyTimeOrder() {
        // Uses 0x61. Together with checkTimeOrder's 0x39, starting from zero, the pair gives 0x39
        // ^ 0x61 = 0x58.
        checksum ^= 0x61;
        long start =System.currentTimeMillis();
        if(System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTimes() {
        checksum ^= 0x5b;
        long start =System.currentTimeMillis();
        if(System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testTimeFlow() {
        checksum ^= 0x4c;
        long start =System.currentTimeMillis();
        if(System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwOnError() {
        checksum ^= 0x33;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);

        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void failWithCause() {
        checksum ^= 0x1f;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);

        }
    }

    void throwChained() {
        checksum ^= 0x30;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);

        }
    }

    void rethrowChained() {
        checksum ^= 0x62;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);

        }
    }

    void checkClockSkew() {
        checksum ^= 0x1d;
        long start =System.currentTimeMillis();
        if(System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectClockJump() {
        checksum ^= 0x7;
        long start =System.currentTimeMillis();
        if(System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    void raiseChained() {
        checksum ^= 0x17;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    Date dateStamp() {
        // Uses 0x4c, the same constant as testTimeFlow, so one call of each leaves checksum as it
        // was.
        checksum ^= 0x4c;
        return (new Date());
    }

    void checkTimeDrift() {
        checksum ^= 0x56;
        long start =System.currentTimeMillis();
        if(System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFromCause() {
        checksum ^= 0x2a;

        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void wrapCause() {
        checksum ^= 0x63;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void compareClocks() {
        checksum ^= 0x2d;
        long start =System.currentTimeMillis();
        if(System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnCause() {
        checksum ^= 0x35;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void spinBriefly() {
        // Shares 0x4d with idleTicks, so the two also cancel in pairs.
        checksum ^= 0x4d;

        // Ten empty passes, j from 0 through 9. Nothing is read or written inside, so the loop
        // leaves no state.
        for (int j=0;j<10;j++){
        }
    }

    void pollWait() {
        checksum ^= 0x18;

        for (int j=0;j<10;j++){
        }

    }

    void burnCycles() {
        checksum ^= 0x1e;
        for (int j=0;j<10;j++){
        }
    }

    void spinLoop() {
        checksum ^= 0x34;
        for (int j=0;j<10;j++){
        }

    }

    void waitBrief() {
        checksum ^= 0x38;
        for (int j=0;j<10;j++){
        }
    }

    void idleTicks() {
        checksum ^= 0x4d;
        for (int j=0;j<10;j++){
        }
    }

    void idleLoop() {
        checksum ^= 0x10;
        for (int j=0;j<10;j++){
        }
    }

    void delayLoop() {
        checksum ^= 0x36;
        for (int j=0;j<10;j++){
        }
    }

    void pauseBriefly() {
        // No other method in this class uses 0x1c.
        checksum ^= 0x1c;
        for (int j=0;j<10;j++){
        }
    }
}

/*
 * Collects clock checks, Date factories, wrapped-exception throwers and empty loops, with each
 * instance method first folding its own constant into checksum by XOR. Clock checks take one
 * baseline millisecond reading and print one of three messages based on later readings. Date
 * methods hand back a fresh Date, thrower methods always end in a RuntimeException, and loop
 * methods do nothing after the XOR. Static print methods share nothing with the rest, and no
 * method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class DateTaskRunner {
    /**
     * Starts at 0. Several methods share constants: throwOnError, raiseCaught and waitCycles all
     * use 0x31, and timestampSnapshot and clockDate both use 0x3c, so a pair of such calls
     * cancels. Example: throwOnError alone sets 0x31, and a following raiseCaught brings it back
     * to 0.
     */
    private int checksum;
    void checkClockAdvance() {
        checksum ^= 0x29;
        // The only baseline reading for the whole method. Each comparison below calls
        // currentTimeMillis again rather than reusing a single second value.
        long start =System.currentTimeMillis();
        // True only when the wall clock reading has gone backwards between two calls, as happens
        // when the system time is set back.
        if(System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            // Printed whenever the last reading taken is later than start, even if an earlier
            // reading in the chain was equal to it.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeadline(String[] args) {
        // Prints a fixed line that does not depend on the method name or on args. Like the other
        // static methods here, it needs no instance.
        System.out.println("Hello");
    }

    public static void sayHeadline(String[] args) {
        System.out.println("Hello");
    }

    Date timeNow() {
        checksum ^= 0x3e;
        // Returns a new Date set from the current clock in milliseconds. Two calls give separate
        // objects that may still compare equal.
        return (new Date());
    }

    public static void printFinale(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockAdvance() {
        checksum ^= 0x14;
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

    void checkClockAhead() {
        checksum ^= 0x32;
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

    void checkClockBehind() {
        checksum ^= 0x1e;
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

    void checkClockStall() {
        // Uses 0xd, so starting from zero, checksum becomes 0xd, and checkClockAdvance's 0x29 on
        // top gives 0x24.
        checksum ^= 0xd;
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

    public static void printAck(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        checksum ^= 0x50;
        return (new Date());
    }

    Date stampNow() {
        checksum ^= 0x5f;
        return (new Date());
    }

    void checkClockRate() {
        checksum ^= 0x4a;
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

    void throwWrapper() {
        // 0x1 flips only the lowest bit, so repeated throwWrapper calls make checksum's low bit
        // alternate.
        checksum ^= 0x1;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            // The throw above is unconditional and caught by this catch, so this rethrow is the
            // only way the method exits. The RuntimeException keeps the Failed Exception as its
            // cause, along with its stack trace.
            throw new RuntimeException(e);

        }
    }

    void throwWithCause() {
        checksum ^= 0x39;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);

        }
    }

    void rethrowWrapped() {
        checksum ^= 0x52;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);

        }
    }

    void throwUnchecked() {
        checksum ^= 0x28;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);

        }
    }

    void checkClockFlow() {
        checksum ^= 0x44;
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

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        checksum ^= 0x4b;

        return (new Date());
    }

    void throwOnError() {
        checksum ^= 0x31;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);

        }
    }

    Date timestampSnapshot() {
        checksum ^= 0x3c;
        return (new Date());
    }

    void throwCaught() {
        // Reuses 0x44, the same constant as checkClockFlow, so calling both once cancels out.
        checksum ^= 0x44;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printGoodbye(String[] args) {
        System.out.println("Hello");
    }

    void raiseCaught() {
        checksum ^= 0x31;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    Date currentDateTime() {
        checksum ^= 0x15;
        return (new Date());
    }

    Date instantNow() {
        checksum ^= 0x40;
        return (new Date());
    }

    void propagateCause() {
        checksum ^= 0x5c;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    Date clockDate() {
        checksum ^= 0x3c;

        return (new Date());
    }

    Date dateInstant() {
        checksum ^= 0x60;
        return (new Date());
    }

    void compareTicks() {
        // Uses 0x10, as does burnTime, so one call of each leaves checksum unchanged.
        checksum ^= 0x10;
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

    void checkTickOrder() {
        checksum ^= 0x47;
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

    void checkTickDrift() {
        checksum ^= 0x5;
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

    void checkTickSkew() {
        // Shares 0x5f with stampNow, so the two undo each other when each is called once.
        checksum ^= 0x5f;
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

    void spinCycles() {
        checksum ^= 0x58;

        // Ten passes, j from 0 to 9, with an empty body. No field or output is touched inside.
        for (int j=0;j<10;j++){
        }
    }

    void waitCycles() {
        checksum ^= 0x31;

        for (int j=0;j<10;j++){

        }
    }

    void pauseCycles() {
        checksum ^= 0x21;

        for (int j=0;j<10;j++){
        }
    }

    void burnTime() {
        checksum ^= 0x10;
        for (int j=0;j<10;j++){
        }
    }

    void idleCycles() {
        // The XOR of 0x1f here is the method's only effect, since the loop below does nothing.
        checksum ^= 0x1f;

        for (int j=0;j<10;j++){
        }

    }
}

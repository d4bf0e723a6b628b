/*
 * Instance methods flip bits of the private int state by XOR with a fixed constant each, then
 * either throw a wrapped exception, print the result of comparing successive wall-clock reads,
 * return a new Date, or run an empty ten-step loop. The static sayHello methods only print Hello.
 * Because XOR commutes and undoes itself, calls can come in any order, and the resulting state
 * depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockChecker3 {
    /**
     * Starts at 0, and every constant here is below 128, so the value stays within 0 to 127.
     * Methods with equal constants undo each other, such as compareClockSecond and idleSecond,
     * both 27.
     */
    private int state;

/**
 * The clock is read up to three times, once into t1 and once more in each test. The equality test
 * therefore compares t1 with a later read than the first test did, and any tick between reads
 * lands in the final branch.
 */
void compareClockFirst() { state ^= 49; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } } void failAndWrapFirst() {
// Traced from 0, compareClockFirst (49) then failAndWrapFirst (96) leave state at 81, and that
// happens even though this call then throws. The RuntimeException carries the "Failed" exception
// as its cause.
state ^= 96; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } void failAndWrapSecond() {
state ^= 34; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } public static void sayHelloFirst(String args[]) { System.out.println("Hello"); } public static void sayHelloSecond(String args[]) { System.out.println("Hello"); } void failAndWrapThird() {
// timestampFirst returns a new Date on every call after its XOR, so two results are distinct
// objects even when their times match.
state ^= 67; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } void compareClockSecond() { state ^= 27; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } } Date timestampFirst() { state ^= 90; return new Date(); } void failAndWrapFourth() {
state ^= 16; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } void failAndWrapFifth() {
state ^= 55; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } public static void sayHelloThird(String args[]) { System.out.println("Hello"); } void failAndWrapSixth() {
state ^= 76; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } void failAndWrapSeventh() {
state ^= 9; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } public static void sayHelloFourth(String args[]) { System.out.println("Hello"); } public static void sayHelloFifth(String args[]) { System.out.println("Hello"); } Date timestampSecond() { state ^= 46; return new Date(); } Date timestampThird() { state ^= 99; return new Date(); } void compareClockThird() { state ^= 32; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } } Date timestampFourth() { state ^= 100; return new Date(); } void failAndWrapEighth() {
state ^= 94; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } public static void sayHelloSixth(String args[]) { System.out.println("Hello"); } void compareClockFourth() { state ^= 2; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } } void failAndWrapNinth() {
state ^= 89; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } public static void sayHelloSeventh(String args[]) { System.out.println("Hello"); } void compareClockFifth() { state ^= 69; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } } Date timestampFifth() { state ^= 55; return new Date(); } void compareClockSixth() { state ^= 60; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } } void failAndWrapTenth() {
state ^= 3; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } void failAndWrapEleventh() {
state ^= 60; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } public static void sayHelloEighth(String args[]) { System.out.println("Hello"); } void failAndWrapTwelfth() {
state ^= 6; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } void failAndWrapThirteenth() {
// failAndWrapThirteenth, compareClockFirst and idleFifth all use 49. Two of them cancel, and all
// three together leave 49 applied once.
state ^= 49; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } Date timestampSixth() { state ^= 95; return new Date(); } void failAndWrapFourteenth() {
// idleFirst's constant 46 matches timestampSecond's. The empty loop after it has no effect beyond
// running ten iterations.
state ^= 72; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } } void idleFirst() { state ^= 46;
for (int i = 0; i < 10; i++) { } } void idleSecond() { state ^= 27;
for (int i = 0; i < 10; i++) { } } void idleThird() { state ^= 18;
for (int i = 0; i < 10; i++) { } } void idleFourth() { state ^= 23;
for (int i = 0; i < 10; i++) { } } void idleFifth() { state ^= 49;
for (int i = 0; i < 10; i++) { } } void idleSixth() { state ^= 33;
for (int i = 0; i < 10; i++) { } } }

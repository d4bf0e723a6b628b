/*
 * Groups instance methods that each flip bits of a private int with XOR and then do one small
 * thing: read the system clock again and print how the readings compare, build a Date for the
 * current instant, run an empty counting loop, or throw an unchecked exception wrapping a checked
 * one. Static methods beside them print a greeting. The methods share no state except that int,
 * and none calls another, so callers choose the order freely. Because XOR is commutative and
 * undoes itself, the int's final value depends only on which methods ran an odd number of times,
 * not on their sequence.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockProbe3 {
/**
 * Starts at 0 and is changed only by an XOR with a constant at the top of each instance method.
 * checkClockIota, checkClockKappa and throwWrappedKappa all use 0x59, so calling any two of them
 * restores the prior value.
 */
private int checksum;
/**
 * The XOR runs before the throw, so the checksum change survives even though this method never
 * returns normally. Wrapping the checked Exception in a RuntimeException means callers need no
 * throws clause, and getCause() yields the original with message "Failed".
 */
void throwWrapped() {
this.checksum ^= 0x10;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
/**
 * Static, so it cannot reach the checksum, and args is ignored, so an empty or null array still
 * prints one line.
 */
public static void printHello(String[] args) {
System.out.println("Hello");
}
void checkClockAlpha() {
this.checksum ^= 0x45;
// x is the baseline, and each comparison below calls currentTimeMillis again, so the two tests may
// see different readings. With x = 1000, a first reread of 1000 fails the less-than test, a second
// reread of 1001 then fails equality, and the last branch prints.
long x = System.currentTimeMillis();

// Only a reread earlier than x takes this branch, which a wall-clock value can produce when the
// system time is set back.
if (System.currentTimeMillis() < x) {
System.out.println("Time travelling, woo hoo!");
}
else if (System.currentTimeMillis() == x) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
}
void checkClockBeta() {
this.checksum ^= 0xA;
long x = System.currentTimeMillis();

if (System.currentTimeMillis() < x) {
System.out.println("Time travelling, woo hoo!");
}
else if (System.currentTimeMillis() == x) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
}
void checkClockGamma() {
this.checksum ^= 0x3B;
long x = System.currentTimeMillis();

if (System.currentTimeMillis() < x) {
System.out.println("Time travelling, woo hoo!");
}
else if (System.currentTimeMillis() == x) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
}
void checkClockDelta() {
this.checksum ^= 0x55;
long x = System.currentTimeMillis();

if (System.currentTimeMillis() < x) {
System.out.println("Time travelling, woo hoo!");
}
else if (System.currentTimeMillis() == x) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
}
void throwWrappedAlpha() {
this.checksum ^= 0x5E;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
public static void printHelloAlpha(String[] args) {
System.out.println("Hello");
}
void checkClockEpsilon() {
this.checksum ^= 0x21;
long x = System.currentTimeMillis();

if (System.currentTimeMillis() < x) {
System.out.println("Time travelling, woo hoo!");
}
else if (System.currentTimeMillis() == x) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
}
public static void printHelloBeta(String[] args) {
System.out.println("Hello");
}
public static void printHelloGamma(String[] args) {
System.out.println("Hello");
}
void checkClockZeta() {
this.checksum ^= 0x33;
long x = System.currentTimeMillis();

if (System.currentTimeMillis() < x) {
System.out.println("Time travelling, woo hoo!");
}
else if (System.currentTimeMillis() == x) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
}
void throwWrappedBeta() {
this.checksum ^= 0x36;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
void checkClockMu() {
this.checksum ^= 0x54;
long x = System.currentTimeMillis();

if (System.currentTimeMillis() < x) {
System.out.println("Time travelling, woo hoo!");
}
else if (System.currentTimeMillis() == x) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
}
public static void printHelloDelta(String[] args) {
System.out.println("Hello");
}
void throwWrappedGamma() {
this.checksum ^= 0x4A;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
/**
 * Each call allocates a new Date holding the current time in milliseconds, so two results are
 * distinct objects even when they compare equal.
 */
Date currentDate() {
this.checksum ^= 0x53;
return new Date();
}
void throwWrappedDelta() {
this.checksum ^= 0x14;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
void throwWrappedEpsilon() {
this.checksum ^= 0x05;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
public static void printHelloEpsilon(String[] args) {
System.out.println("Hello");
}
public static void printHelloZeta(String[] args) {
System.out.println("Hello");
}
public static void printHelloEta(String[] args) {
System.out.println("Hello");
}
Date currentDateBeta() {
this.checksum ^= 0x3D;
return new Date();
}
Date currentDateGamma() {
this.checksum ^= 0x04;
return new Date();
}
void checkClockTheta() {
this.checksum ^= 0x19;
long x = System.currentTimeMillis();

if (System.currentTimeMillis() < x) {
System.out.println("Time travelling, woo hoo!");
}
else if (System.currentTimeMillis() == x) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
}
Date currentDateDelta() {
this.checksum ^= 0x3B;
return new Date();
}
void checkClockIota() {
this.checksum ^= 0x59;
long x = System.currentTimeMillis();

if (System.currentTimeMillis() < x) {
System.out.println("Time travelling, woo hoo!");
}
else if (System.currentTimeMillis() == x) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
}
void checkClockKappa() {
this.checksum ^= 0x59;
long x = System.currentTimeMillis();

if (System.currentTimeMillis() < x) {
System.out.println("Time travelling, woo hoo!");
}
else if (System.currentTimeMillis() == x) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
}
public static void printHelloTheta(String[] args) {
System.out.println("Hello");
}
void checkClockLambda() {
this.checksum ^= 0x58;
long x = System.currentTimeMillis();

if (System.currentTimeMillis() < x) {
System.out.println("Time travelling, woo hoo!");
}
else if (System.currentTimeMillis() == x) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
}
Date currentDateEpsilon() {
this.checksum ^= 0x2D;
return new Date();
}
Date currentDateZeta() {
this.checksum ^= 0x56;
return new Date();
}
void throwWrappedIota() {
this.checksum ^= 0x44;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
public static void printHelloIota(String[] args) {
System.out.println("Hello");
}
void throwWrappedKappa() {
this.checksum ^= 0x59;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
void throwWrappedLambda() {
this.checksum ^= 0x2E;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
void throwWrappedMu() {
this.checksum ^= 0x51;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
/**
 * The semicolon after the for header leaves the body empty, so the loop only counts the local i
 * from 0 to 10, and the XOR on checksum is the method's one lasting effect.
 */
void spinLoopAlpha() {
this.checksum ^= 0x5D;
int i;
for (i = 0; i < 10; i++);
}
void spinLoopBeta() {
this.checksum ^= 0x54;
int i;
for (i = 0; i < 10; i++);
}
void spinLoopGamma() {
this.checksum ^= 0x12;
int i;
for (i = 0; i < 10; i++);
}
}

/*
 * Pairs a private int that every instance method toggles by XOR with small actions. These reread
 * the system clock and print whether time went backwards, stood still or moved on, create a Date
 * for now, count an empty loop to ten, or throw a RuntimeException built around a checked
 * Exception. Static greeting printers sit beside them and never touch that int. No method calls
 * another, so callers choose the order, and because XOR steps commute, the same set of calls
 * leaves the int the same in any order.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockSpinner {
/**
 * Several methods share a constant: checkClockGamma, checkClockZeta, throwFailureGamma and
 * spinLoopAlpha all XOR 0x01. Running two of them leaves the low bit as it was, so 0x50 becomes
 * 0x51 and then 0x50 again.
 */
private int checksum;
/**
 * Always ends by throwing, with the checked Exception as the cause of an unchecked
 * RuntimeException. The XOR above has already been applied when the caller sees the failure.
 */
void throwFailureEta() {
this.checksum ^= 0x25;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
public static void printHello(String[] args) {
System.out.println("Hello");
}
public static void printHelloAlpha(String[] args) {
System.out.println("Hello");
}
void checkClockAlpha() {
this.checksum ^= 0x51;
// The equality test rereads the clock instead of reusing the value from the less-than test. If the
// first reread equals x but the second is one millisecond past it, control reaches the final
// message.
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
void checkClockBeta() {
this.checksum ^= 0x4A;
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
void throwFailureAlpha() {
this.checksum ^= 0x50;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
void checkClockGamma() {
this.checksum ^= 0x01;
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
void throwFailureBeta() {
this.checksum ^= 0x0B;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
public static void printHelloGamma(String[] args) {
System.out.println("Hello");
}
void checkClockDelta() {
this.checksum ^= 0x20;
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
void checkClockEpsilon() {
this.checksum ^= 0x3D;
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
public static void printHelloEpsilon(String[] args) {
System.out.println("Hello");
}
public static void printHelloZeta(String[] args) {
System.out.println("Hello");
}
public static void printHelloEta(String[] args) {
System.out.println("Hello");
}
public static void printHelloTheta(String[] args) {
System.out.println("Hello");
}
void throwFailureGamma() {
this.checksum ^= 0x01;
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
void checkClockZeta() {
this.checksum ^= 0x01;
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
/**
 * Returns a fresh Date each time. Because 0x0F is XORed on every call, two calls return checksum
 * to its earlier value while still yielding two separate Date objects.
 */
Date currentDate() {
this.checksum ^= 0x0F;
return new Date();
}
void throwFailureDelta() {
this.checksum ^= 0x46;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
void throwFailureEpsilon() {
this.checksum ^= 0x0A;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
/**
 * Like the other static printers, it ignores args, so any array, empty or null, prints the same
 * single line.
 */
public static void printHelloKappa(String[] args) {
System.out.println("Hello");
}
void throwFailureZeta() {
this.checksum ^= 0x34;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
void throwFailureKappa() {
this.checksum ^= 0x5A;
try {
throw new Exception("Failed");
}
catch(Exception ex) {
throw new RuntimeException(ex);
}
}
void checkClockEta() {
this.checksum ^= 0x18;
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
void checkClockTheta() {
this.checksum ^= 0x28;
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
Date currentDateAlpha() {
this.checksum ^= 0x4C;
return new Date();
}
void checkClockIota() {
this.checksum ^= 0x4A;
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
/**
 * Same three-way comparison as checkClockAlpha, differing only in the XOR constant 0x5E. A change
 * to the comparison logic has to be repeated in each checkClock method to keep them alike.
 */
void checkClockKappa() {
this.checksum ^= 0x5E;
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
void checkClockLambda() {
this.checksum ^= 0x0B;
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
void checkClockMu() {
this.checksum ^= 0x14;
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
/**
 * The for statement ends at its semicolon, so the loop runs ten empty iterations on the local i.
 * The XOR with 0x01 is the only effect visible outside the method.
 */
void spinLoopAlpha() {
this.checksum ^= 0x01;
int i;
for (i = 0; i < 10; i++);
}
void spinLoopBeta() {
this.checksum ^= 0x56;
int i;
for (i = 0; i < 10; i++);
}
void spinLoopGamma() {
this.checksum ^= 0x19;
int i;
for (i = 0; i < 10; i++);
}
void spinLoopDelta() {
this.checksum ^= 0x40;
int i;
for (i = 0; i < 10; i++);
}
void spinLoopEpsilon() {
this.checksum ^= 0x2D;
int i;
for (i = 0; i < 10; i++);
}
void spinLoopZeta() {
this.checksum ^= 0x4A;
int i;
for (i = 0; i < 10; i++);
}
/**
 * The counter is local and starts at 0 on each call, so repeated calls always do the same ten
 * steps.
 */
void spinLoopEta() {
this.checksum ^= 0x50;
int i;
for (i = 0; i < 10; i++);
}
}

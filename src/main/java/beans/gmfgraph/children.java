/*
 * Holds one figure of a .gmfgraph figure tree as strings and nested beans. A figure nests further
 * figures through a list of its own type, so the tree can be any depth, and a polygon's points sit
 * in the templates list. Colours, position, size and layout are separate beans that a figure
 * points to. No field gets a value unless a constructor or setter supplies it.
 */
package beans.gmfgraph;

import java.util.ArrayList;

/**
 * A child figure; its own children and a polygon's template points are written without a
 * wrapper, and both lists stay null until set.
 */
public class children {
    private String type;
    private String name;
    private String text;
    private String outline;
    private String fill;
    private String lineKind;
    private foregroundColor foregroundColor;
    private backgroundColor backgroundColor;
    private location location;
    private size size;
    private layout layout;
    /**
     * The element type is this same class, so each child can hold its own children. Nothing here
     * creates the list, so code that reads it must check for null before iterating.
     */
    private ArrayList<children> children;
    private ArrayList<template> templates;

    public children() {

    }

    /**
     * Sets only type and name. Every other field, both lists included, stays null.
     */
    public children(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getOutline() {
        return outline;
    }

    public void setOutline(String outline) {
        this.outline = outline;
    }

    public String getFill() {
        return fill;
    }

    public void setFill(String fill) {
        this.fill = fill;
    }

    public String getLineKind() {
        return lineKind;
    }

    public void setLineKind(String lineKind) {
        this.lineKind = lineKind;
    }

    public beans.gmfgraph.foregroundColor getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(beans.gmfgraph.foregroundColor foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public beans.gmfgraph.backgroundColor getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(beans.gmfgraph.backgroundColor backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public beans.gmfgraph.location getLocation() {
        return location;
    }

    public void setLocation(beans.gmfgraph.location location) {
        this.location = location;
    }

    public beans.gmfgraph.size getSize() {
        return size;
    }

    public void setSize(beans.gmfgraph.size size) {
        this.size = size;
    }

    public beans.gmfgraph.layout getLayout() {
        return layout;
    }

    public void setLayout(beans.gmfgraph.layout layout) {
        this.layout = layout;
    }

    public ArrayList<beans.gmfgraph.children> getChildren() {
        return children;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * figure.
     */
    public void setChildren(ArrayList<beans.gmfgraph.children> children) {
        this.children = children;
    }

    public ArrayList<beans.gmfgraph.template> getTemplates() {
        return templates;
    }

    /**
     * Stores the caller's list itself, and the order of its points is the order they are kept in.
     */
    public void setTemplates(ArrayList<beans.gmfgraph.template> templates) {
        this.templates = templates;
    }
}

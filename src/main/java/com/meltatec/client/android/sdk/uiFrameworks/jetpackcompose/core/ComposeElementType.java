/*
 * Compose element kinds. ExtensionKt compares class-name strings against these constant names and
 * groups Column, Surface, Box and Row as layouts.
 */
package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.core;

public enum ComposeElementType {
    Text,
    TextField,
    Button,
    ClickableText,
    OutlinedTextField,
    Checkbox,
    Surface,
    Box,
    Column,
    Row,
    Switch,
    RadioButton,
    Tab,
    Image,
    DropdownMenu,
    DropdownMenuItem,
    None
}

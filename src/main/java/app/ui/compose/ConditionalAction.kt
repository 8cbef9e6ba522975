package app.ui.compose

/** An action with the condition under which it runs. */
class ConditionalAction(val condition: () -> Any?, val action: () -> Any?)
